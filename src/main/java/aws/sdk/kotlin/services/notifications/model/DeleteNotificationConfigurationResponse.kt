/*
 * Represents a reply that carries no data. Invoke and copy each produce a fresh instance through a
 * Builder that has nothing to set, and every two instances compare equal.
 */
package aws.sdk.kotlin.services.notifications.model

/**
 * Response of the DeleteNotificationConfiguration operation. It has no fields, so all instances are
 * equal.
 */
public class DeleteNotificationConfigurationResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.notifications.model.DeleteNotificationConfigurationResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "DeleteNotificationConfigurationResponse()"

    /**
     * Hashes the runtime class, the only thing equals checks, so every instance shares one hash
     * code.
     */
    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    /**
     * The block runs on a Builder with no properties, so it can change nothing, and the result
     * equals the original.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.notifications.model.DeleteNotificationConfigurationResponse.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.notifications.model.DeleteNotificationConfigurationResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.notifications.model.DeleteNotificationConfigurationResponse) : this()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notifications.model.DeleteNotificationConfigurationResponse = DeleteNotificationConfigurationResponse(this)

        // No field is required, so there is nothing to fill in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
