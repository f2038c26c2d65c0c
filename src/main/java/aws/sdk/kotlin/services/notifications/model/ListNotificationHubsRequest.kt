/*
 * Holds two optional inputs for listing notification hubs: a result count and a continuation
 * token. The object is built only through its Builder, by the companion invoke or by copy.
 * toString, hashCode and equals cover maxResults first, then nextToken.
 */
package aws.sdk.kotlin.services.notifications.model

/**
 * Request of the ListNotificationHubs operation. Both fields are optional.
 */
public class ListNotificationHubsRequest private constructor(builder: Builder) {
    /**
     * Stored as given, with no range applied here, so zero or a negative value passes through
     * unchanged.
     */
    public val maxResults: kotlin.Int? = builder.maxResults

    /**
     * Same String? type as the nextToken on ListNotificationHubsResponse.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.notifications.model.ListNotificationHubsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListNotificationHubsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // An Int hashes to its own value. For example, maxResults 10 with a null nextToken gives
        // 31 * 10 + 0 = 310.
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only another ListNotificationHubsRequest can be equal.
        if (other == null || this::class != other::class) return false

        other as ListNotificationHubsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * copy { nextToken = t } keeps maxResults, so successive requests differ only in the token.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.notifications.model.ListNotificationHubsRequest.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.notifications.model.ListNotificationHubsRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var maxResults: kotlin.Int? = null

        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies both values, so the block overrides only what it assigns.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.notifications.model.ListNotificationHubsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        // Each call creates a new request from the Builder's current values.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notifications.model.ListNotificationHubsRequest = ListNotificationHubsRequest(this)

        // No field is required, so there is nothing to fill in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
