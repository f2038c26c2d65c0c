/*
 * Holds the two optional results of DeregisterNotificationHub as an immutable value: the region
 * string and a NotificationHubStatusSummary. The response is built through a Builder that invoke
 * creates empty and copy seeds from an existing response, and then build passes it to the private
 * constructor. equals and hashCode cover both fields, and the summary is compared and hashed by
 * its own methods.
 */
package aws.sdk.kotlin.services.notifications.model

/**
 * Response of the DeregisterNotificationHub operation. Both fields may be null.
 */
public class DeregisterNotificationHubResponse private constructor(builder: Builder) {
    public val notificationHubRegion: kotlin.String? = builder.notificationHubRegion

    /**
     * Holds the builder's summary object itself, not a copy.
     */
    public val statusSummary: aws.sdk.kotlin.services.notifications.model.NotificationHubStatusSummary? = builder.statusSummary

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.notifications.model.DeregisterNotificationHubResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeregisterNotificationHubResponse(")
        append("notificationHubRegion=$notificationHubRegion,")
        append("statusSummary=$statusSummary")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = notificationHubRegion?.hashCode() ?: 0
        // Combines the two hashes with multiplier 31, nulls counting as 0; with both fields null
        // the result is 0.
        result = 31 * result + (statusSummary?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeregisterNotificationHubResponse

        if (notificationHubRegion != other.notificationHubRegion) return false
        // Relies on NotificationHubStatusSummary's equals, so two responses match only when their
        // summaries do by that definition.
        if (statusSummary != other.statusSummary) return false

        return true
    }

    public inline fun copy(block: aws.sdk.kotlin.services.notifications.model.DeregisterNotificationHubResponse.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.notifications.model.DeregisterNotificationHubResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var notificationHubRegion: kotlin.String? = null

        public var statusSummary: aws.sdk.kotlin.services.notifications.model.NotificationHubStatusSummary? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.notifications.model.DeregisterNotificationHubResponse) : this() {
            this.notificationHubRegion = x.notificationHubRegion
            // Both fields are carried over, so a copy block that sets only one keeps the other.
            this.statusSummary = x.statusSummary
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notifications.model.DeregisterNotificationHubResponse = DeregisterNotificationHubResponse(this)

        // No field is required, so there is nothing to fill in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
