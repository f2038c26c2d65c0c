/*
 * Carries one result page of managed notification child event overviews, along with a nullable
 * token string. It is immutable, and is created only through its Builder via the companion invoke
 * or copy. toString, hashCode and equals cover the event list first, then nextToken.
 */
package aws.sdk.kotlin.services.notifications.model

/**
 * Response of the ListManagedNotificationChildEvents operation. Both fields may be null.
 */
public class ListManagedNotificationChildEventsResponse private constructor(builder: Builder) {
    /**
     * Holds the same List instance that was given to the Builder, and a copy shares it rather than
     * duplicating the elements.
     */
    public val managedNotificationChildEvents: kotlin.collections.List<aws.sdk.kotlin.services.notifications.model.ManagedNotificationChildEventOverview>? = builder.managedNotificationChildEvents

    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.notifications.model.ListManagedNotificationChildEventsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListManagedNotificationChildEventsResponse(")
        append("managedNotificationChildEvents=$managedNotificationChildEvents,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // List hashing is element-based and order-sensitive. An empty list hashes to 1 under the
        // List contract, while null adds 0, so the two cases hash differently.
        var result = managedNotificationChildEvents?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The lists are compared element by element in order, so an empty list and a null list are
        // not equal.
        if (other == null || this::class != other::class) return false

        other as ListManagedNotificationChildEventsResponse

        if (managedNotificationChildEvents != other.managedNotificationChildEvents) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Reuses the existing list reference unless the block assigns a new list.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.notifications.model.ListManagedNotificationChildEventsResponse.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.notifications.model.ListManagedNotificationChildEventsResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var managedNotificationChildEvents: kotlin.collections.List<aws.sdk.kotlin.services.notifications.model.ManagedNotificationChildEventOverview>? = null

        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies both references, so the new Builder points at the same list object as x.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.notifications.model.ListManagedNotificationChildEventsResponse) : this() {
            this.managedNotificationChildEvents = x.managedNotificationChildEvents
            this.nextToken = x.nextToken
        }

        // Creates a new response from the Builder's current two values on each call.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notifications.model.ListManagedNotificationChildEventsResponse = ListManagedNotificationChildEventsResponse(this)

        // No field is required, so there is nothing to fill in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
