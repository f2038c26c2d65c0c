package aws.sdk.kotlin.services.notifications.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Summary of records in an aggregate notification.
 *
 * It holds no fields in this version, so any two instances are equal.
 */
public class AggregationSummary private constructor(builder: Builder) {
    override fun toString(): String = "AggregationSummary()"

    // Constant, in step with equals, which holds any two instances equal.
    override fun hashCode(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): AggregationSummary = Builder(this).apply(block).build()

    public companion object {
        // Inline, so the inline nested-builder functions in ManagedNotificationEvent can pass
        // their block on.
        public inline operator fun invoke(block: Builder.() -> Unit): AggregationSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AggregationSummary) : this()

        @PublishedApi
        internal fun build(): AggregationSummary = AggregationSummary(this)

        // There are no required fields to default, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
