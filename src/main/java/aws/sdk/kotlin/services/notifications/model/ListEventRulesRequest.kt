package aws.sdk.kotlin.services.notifications.model

/**
 * This is the request to ListEventRules operation.
 */
public class ListEventRulesRequest private constructor(builder: Builder) {
    /**
     * the maximum number of results to be returned in a single call.
     */
    public val maxResults: Int? = builder.maxResults

    /**
     * is a token to retrieve the next page of results.
     */
    public val nextToken: String? = builder.nextToken

    /**
     * is the ARN of the notification configuration.
     */
    public val notificationConfigurationArn: String? = builder.notificationConfigurationArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.notifications.model.ListEventRulesRequest = aws.sdk.kotlin.services.notifications.model.ListEventRulesRequest.Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListEventRulesRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("notificationConfigurationArn=$notificationConfigurationArn")
        append(")")
    }

    override fun hashCode(): Int {
        // An Int hashes to its own value, so a null maxResults and 0 both start at 0; equals still
        // tells them apart. With maxResults 5 and the other fields null the steps give 5, 155,
        // then 4805.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (notificationConfigurationArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListEventRulesRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (notificationConfigurationArn != other.notificationConfigurationArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListEventRulesRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * the maximum number of results to be returned in a single call.
         */
        public var maxResults: Int? = null

        /**
         * is a token to retrieve the next page of results.
         */
        public var nextToken: String? = null

        /**
         * is the ARN of the notification configuration.
         */
        public var notificationConfigurationArn: String? = null

        // Internal but published so the public inline copy can call it from callers' code.
        @PublishedApi
        internal constructor()

        // Copies every field, so copy keeps whatever the block does not change.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.notifications.model.ListEventRulesRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.notificationConfigurationArn = x.notificationConfigurationArn
        }

        // Never fails, because every property of this request may be null.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notifications.model.ListEventRulesRequest = aws.sdk.kotlin.services.notifications.model.ListEventRulesRequest(this)

        // No property is required, so there is nothing to fill in and the builder is returned
        // unchanged.
        internal fun correctErrors(): Builder = this
    }
}
