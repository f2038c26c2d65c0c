/*
 * Carries the single input for looking up a managed notification configuration: its ARN, which
 * here is optional. It uses the same Builder pattern as the response models, with a companion
 * invoke, copy, and equals, hashCode and toString over that one field.
 */
package aws.sdk.kotlin.services.notifications.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * There is no requireNotNull check, so build succeeds even when arn was never set.
 */
class GetManagedNotificationConfigurationRequest private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the managed notification configuration to return.
     */
    val arn: kotlin.String? = builder.arn

    companion object {
        operator fun invoke(block: aws.sdk.kotlin.services.notifications.model.GetManagedNotificationConfigurationRequest.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.notifications.model.GetManagedNotificationConfigurationRequest = aws.sdk.kotlin.services.notifications.model.GetManagedNotificationConfigurationRequest.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetManagedNotificationConfigurationRequest(")
        append("arn=$arn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null arn hashes to 0, matching the equals rule that two requests with null arn are
        // equal.
        var result = arn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.notifications.model.GetManagedNotificationConfigurationRequest

        if (arn != other.arn) return false

        return true
    }

    /**
     * Called with no block, copy returns a new instance equal to this one.
     */
    inline fun copy(block: aws.sdk.kotlin.services.notifications.model.GetManagedNotificationConfigurationRequest.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.notifications.model.GetManagedNotificationConfigurationRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The Amazon Resource Name (ARN) of the managed notification configuration to return.
         */
        var arn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.notifications.model.GetManagedNotificationConfigurationRequest) : this() {
            this.arn = x.arn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notifications.model.GetManagedNotificationConfigurationRequest = GetManagedNotificationConfigurationRequest(this)

        // Returns the Builder unchanged, since no field is required and build cannot fail on a
        // null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
