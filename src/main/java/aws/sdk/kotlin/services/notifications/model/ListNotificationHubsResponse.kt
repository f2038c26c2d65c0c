/*
 * Carries one result page of notification hub overviews, along with a nullable token string.
 * Construction goes only through the Builder, via the companion invoke or copy. In this class
 * nextToken is declared first, and toString, hashCode and equals follow that order.
 */
package aws.sdk.kotlin.services.notifications.model

/**
 * Response of the ListNotificationHubs operation. Both fields may be null.
 */
public class ListNotificationHubsResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * Held as the same List reference given to the Builder, and a copy shares it.
     */
    public val notificationHubs: kotlin.collections.List<aws.sdk.kotlin.services.notifications.model.NotificationHubOverview>? = builder.notificationHubs

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.notifications.model.ListNotificationHubsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListNotificationHubsResponse(")
        append("nextToken=$nextToken,")
        append("notificationHubs=$notificationHubs")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // nextToken comes first here, so it is the value that gets multiplied by 31. A token
        // hashing to 2 with an empty hub list gives 31 * 2 + 1 = 63, since an empty List hashes to
        // 1.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (notificationHubs?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires an exact class match, then compares the token and the list element by element.
        if (other == null || this::class != other::class) return false

        other as ListNotificationHubsResponse

        if (nextToken != other.nextToken) return false
        if (notificationHubs != other.notificationHubs) return false

        return true
    }

    /**
     * Leaves the hub list reference unchanged unless the block assigns a new one.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.notifications.model.ListNotificationHubsResponse.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.notifications.model.ListNotificationHubsResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null

        public var notificationHubs: kotlin.collections.List<aws.sdk.kotlin.services.notifications.model.NotificationHubOverview>? = null

        @PublishedApi
        internal constructor()

        // Copies references only, so no hub overview elements are duplicated.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.notifications.model.ListNotificationHubsResponse) : this() {
            this.nextToken = x.nextToken
            this.notificationHubs = x.notificationHubs
        }

        // Creates a new response on each call from the Builder's current values.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notifications.model.ListNotificationHubsResponse = ListNotificationHubsResponse(this)

        // No field is required, so there is nothing to fill in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
