/*
 * Holds the one optional input of DeregisterNotificationHub, a region string, as an immutable
 * value. Invoke starts from an empty Builder, and copy starts from one seeded with this request's
 * region. The block then runs, and build passes the Builder to the private constructor. equals,
 * hashCode and toString all look at that single field.
 */
package aws.sdk.kotlin.services.notifications.model

/**
 * Request of the DeregisterNotificationHub operation. The region is optional here; the serializer
 * refuses a null one.
 */
public class DeregisterNotificationHubRequest private constructor(builder: Builder) {
    public val notificationHubRegion: kotlin.String? = builder.notificationHubRegion

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.notifications.model.DeregisterNotificationHubRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeregisterNotificationHubRequest(")
        append("notificationHubRegion=$notificationHubRegion")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash equals the region string's hash, or 0 when the region is null.
        var result = notificationHubRegion?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeregisterNotificationHubRequest

        // Region strings compare exactly, so letter case and spacing matter.
        if (notificationHubRegion != other.notificationHubRegion) return false

        return true
    }

    public inline fun copy(block: aws.sdk.kotlin.services.notifications.model.DeregisterNotificationHubRequest.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.notifications.model.DeregisterNotificationHubRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var notificationHubRegion: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.notifications.model.DeregisterNotificationHubRequest) : this() {
            // Carrying the value over lets copy keep the region unless the block reassigns it.
            this.notificationHubRegion = x.notificationHubRegion
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notifications.model.DeregisterNotificationHubRequest = DeregisterNotificationHubRequest(this)

        // No field is required, so there is nothing to fill in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
