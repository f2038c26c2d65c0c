/*
 * Carries the result of fetching one notification event: its arn, the event content, a creation
 * time and the arn of a notification configuration, each possibly null. Construction goes only
 * through the Builder, whose values the private constructor copies into read-only properties. copy
 * seeds a fresh Builder from an existing response. toString, hashCode and equals use the same four
 * fields in the same order, and must be kept in step with the Builder when a field changes.
 */
package aws.sdk.kotlin.services.notifications.model

/**
 * Response of the GetNotificationEvent operation. Every field may be null.
 */
public class GetNotificationEventResponse private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn

    /**
     * Stored by reference, so equality and hashing rely on NotificationEventSchema's own equals
     * and hashCode.
     */
    public val content: aws.sdk.kotlin.services.notifications.model.NotificationEventSchema? = builder.content

    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    public val notificationConfigurationArn: kotlin.String? = builder.notificationConfigurationArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.notifications.model.GetNotificationEventResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetNotificationEventResponse(")
        append("arn=$arn,")
        append("content=$content,")
        append("creationTime=$creationTime,")
        append("notificationConfigurationArn=$notificationConfigurationArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // notificationConfigurationArn is folded last and is never multiplied. With only that
        // field set, hashing to 3, the result is 3; with only arn set, hashing to 3, the result is
        // 3 * 31 * 31 * 31 = 89373.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (notificationConfigurationArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // An exact class check comes first, so the cast below always succeeds.
        if (other == null || this::class != other::class) return false

        other as GetNotificationEventResponse

        if (arn != other.arn) return false
        if (content != other.content) return false
        if (creationTime != other.creationTime) return false
        if (notificationConfigurationArn != other.notificationConfigurationArn) return false

        return true
    }

    /**
     * The copy refers to the same content and creationTime objects as this instance.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.notifications.model.GetNotificationEventResponse.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.notifications.model.GetNotificationEventResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null

        public var content: aws.sdk.kotlin.services.notifications.model.NotificationEventSchema? = null

        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var notificationConfigurationArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Assigns all four fields, so copy only overrides what its block sets.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.notifications.model.GetNotificationEventResponse) : this() {
            this.arn = x.arn
            this.content = x.content
            this.creationTime = x.creationTime
            this.notificationConfigurationArn = x.notificationConfigurationArn
        }

        // Hands over the Builder itself; the constructor reads the values at that moment.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notifications.model.GetNotificationEventResponse = GetNotificationEventResponse(this)

        // No field is required, so there is nothing to fill in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
