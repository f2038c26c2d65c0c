/*
 * Carries the result of RegisterNotificationHub: two timestamps, the region and a status summary.
 * Each instance comes from invoke, copy or build, and each of these fills a Builder and hands it
 * to the private constructor, which copies the four builder fields into read-only properties.
 * equals, hashCode and toString cover the same four fields in the same order.
 */
package aws.sdk.kotlin.services.notifications.model

/**
 * Response of the RegisterNotificationHub operation. Every field may be null.
 */
public class RegisterNotificationHubResponse private constructor(builder: Builder) {
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    public val lastActivationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastActivationTime

    public val notificationHubRegion: kotlin.String? = builder.notificationHubRegion

    public val statusSummary: aws.sdk.kotlin.services.notifications.model.NotificationHubStatusSummary? = builder.statusSummary

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.notifications.model.RegisterNotificationHubResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("RegisterNotificationHubResponse(")
        append("creationTime=$creationTime,")
        append("lastActivationTime=$lastActivationTime,")
        append("notificationHubRegion=$notificationHubRegion,")
        append("statusSummary=$statusSummary")
        append(")")
    }

    /**
     * Folds the four fields with the multiplier 31, and a null field adds 0. For example, with
     * only notificationHubRegion set to r, the steps give 0, 0, h(r), then 31 * h(r), with Int
     * overflow wrapping.
     */
    override fun hashCode(): kotlin.Int {
        var result = creationTime?.hashCode() ?: 0
        result = 31 * result + (lastActivationTime?.hashCode() ?: 0)
        result = 31 * result + (notificationHubRegion?.hashCode() ?: 0)
        result = 31 * result + (statusSummary?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RegisterNotificationHubResponse

        if (creationTime != other.creationTime) return false
        if (lastActivationTime != other.lastActivationTime) return false
        if (notificationHubRegion != other.notificationHubRegion) return false
        // NotificationHubStatusSummary counts any two instances as equal, so two non-null
        // summaries never make this check fail; only null against non-null does.
        if (statusSummary != other.statusSummary) return false

        return true
    }

    public inline fun copy(block: aws.sdk.kotlin.services.notifications.model.RegisterNotificationHubResponse.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.notifications.model.RegisterNotificationHubResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var lastActivationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var notificationHubRegion: kotlin.String? = null

        public var statusSummary: aws.sdk.kotlin.services.notifications.model.NotificationHubStatusSummary? = null

        @PublishedApi
        internal constructor()

        // Copies references, not contents, so the new builder shares the same Instant and summary
        // objects as the source response.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.notifications.model.RegisterNotificationHubResponse) : this() {
            this.creationTime = x.creationTime
            this.lastActivationTime = x.lastActivationTime
            this.notificationHubRegion = x.notificationHubRegion
            this.statusSummary = x.statusSummary
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notifications.model.RegisterNotificationHubResponse = RegisterNotificationHubResponse(this)

        // No field is required, so there is nothing to fill in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
