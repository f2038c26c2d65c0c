package aws.sdk.kotlin.services.notifications.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The message components of a notification event.
 *
 * It holds no fields in this version, so any two instances are equal.
 */
public class MessageComponents private constructor(builder: Builder) {
    override fun toString(): String = "MessageComponents()"

    // Constant, in step with equals, which holds any two instances equal.
    override fun hashCode(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): MessageComponents = Builder(this).apply(block).build()

    public companion object {
        // Inline, so the inline nested-builder functions in ManagedNotificationEvent can pass
        // their block on.
        public inline operator fun invoke(block: Builder.() -> Unit): MessageComponents = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: MessageComponents) : this()

        @PublishedApi
        internal fun build(): MessageComponents = MessageComponents(this)

        // There are no required fields to default, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
