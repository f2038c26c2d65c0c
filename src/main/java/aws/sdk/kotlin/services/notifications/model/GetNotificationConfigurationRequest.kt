/*
 * Wraps a single nullable arn as the immutable input for looking up a notification configuration.
 * It can only be constructed through its Builder, by the companion invoke or by copy. Equality,
 * hashing and the text form all depend on that arn alone.
 */
package aws.sdk.kotlin.services.notifications.model

/**
 * Request of the GetNotificationConfiguration operation. The arn is optional here; the serializer
 * refuses a null one.
 */
public class GetNotificationConfigurationRequest private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.notifications.model.GetNotificationConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetNotificationConfigurationRequest(")
        append("arn=$arn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With one field the hash is just the arn's hash, or 0 when it is null. Every request
        // built without an arn therefore hashes to 0 and equals every other such request.
        var result = arn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Rejects null and any other class before the cast below, so the cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as GetNotificationConfigurationRequest

        if (arn != other.arn) return false

        return true
    }

    /**
     * Builder(this) seeds the arn, so copy with an empty block yields a separate instance that is
     * equal to this one.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.notifications.model.GetNotificationConfigurationRequest.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.notifications.model.GetNotificationConfigurationRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.notifications.model.GetNotificationConfigurationRequest) : this() {
            // Copies the single field, so a copy block that sets nothing keeps the current arn.
            this.arn = x.arn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notifications.model.GetNotificationConfigurationRequest = GetNotificationConfigurationRequest(this)

        // No field is required, so there is nothing to fill in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
