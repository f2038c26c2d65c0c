/*
 * Holds an event rule's status and the reason for it as an immutable value, built through a
 * mutable Builder whose nullable fields are checked when build() runs the private constructor. The
 * companion invoke and copy both fill a Builder with a lambda and then call build, so either
 * throws IllegalArgumentException if reason or status is still null. correctErrors lets a Builder
 * be completed with defaults before build so those checks pass.
 */
package aws.sdk.kotlin.services.notifications.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Summary information about the status of an event rule in a given AWS Region.
 */
public class EventRuleStatusSummary private constructor(builder: Builder) {
    /**
     * The reason for the current status of the event rule.
     */
    public val reason: kotlin.String = requireNotNull(builder.reason) { "A non-null value must be provided for reason" }

    /**
     * The status of the event rule.
     */
    public val status: aws.sdk.kotlin.services.notifications.model.EventRuleStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    public companion object {
        /**
         * Starts from an empty Builder, so the block must set both reason and status or the
         * constructor's requireNotNull checks fail.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.notifications.model.EventRuleStatusSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("EventRuleStatusSummary(")
        append("reason=$reason,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        var result = reason.hashCode()
        // Example: a reason hashing to 1 and a status hashing to 2 give 31 * 1 + 2 = 33; equals
        // compares the same two fields, so equal objects hash alike.
        result = 31 * result + (status.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EventRuleStatusSummary

        if (reason != other.reason) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Seeds the Builder from this instance, so the block only sets what changes; with the default
     * empty block the result is a separate but equal object.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.notifications.model.EventRuleStatusSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var reason: kotlin.String? = null

        public var status: aws.sdk.kotlin.services.notifications.model.EventRuleStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.notifications.model.EventRuleStatusSummary) : this() {
            this.reason = x.reason
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notifications.model.EventRuleStatusSummary = EventRuleStatusSummary(this)

        // Fills a null reason with an empty string and a null status with SdkUnknown("no value
        // provided"), so a following build() cannot fail; fields already set are kept.
        internal fun correctErrors(): Builder {
            if (reason == null) reason = ""
            if (status == null) status = aws.sdk.kotlin.services.notifications.model.EventRuleStatus.SdkUnknown("no value provided")
            return this
        }
    }
}
