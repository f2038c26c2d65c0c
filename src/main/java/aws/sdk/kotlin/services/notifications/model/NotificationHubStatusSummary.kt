package aws.sdk.kotlin.services.notifications.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Summary of the status of a notification hub.
 *
 * It holds no fields in this version, so any two instances are equal.
 */
public class NotificationHubStatusSummary private constructor(builder: Builder) {
    override fun toString(): String = "NotificationHubStatusSummary()"

    // Constant, in step with equals, which holds any two instances equal.
    override fun hashCode(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): NotificationHubStatusSummary = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): NotificationHubStatusSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: NotificationHubStatusSummary) : this()

        @PublishedApi
        internal fun build(): NotificationHubStatusSummary = NotificationHubStatusSummary(this)

        // There are no required fields to default, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
