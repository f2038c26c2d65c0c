/*
 * Holds the single optional arn of a get-event-rule request as an immutable value built only
 * through its nested Builder. The companion invoke and copy both run a Builder block and then call
 * build, which passes the Builder to the private constructor. copy seeds the Builder with the
 * current arn first, so the arn keeps its value unless the block changes it. Equality, hashing and
 * toString all depend on arn alone.
 */
package aws.sdk.kotlin.services.notifications.model

public class GetEventRuleRequest private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.notifications.model.GetEventRuleRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetEventRuleRequest(")
        append("arn=$arn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null arn hashes to 0, so two requests without an arn hash alike and compare equal.
        var result = arn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetEventRuleRequest

        if (arn != other.arn) return false

        return true
    }

    public inline fun copy(block: aws.sdk.kotlin.services.notifications.model.GetEventRuleRequest.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.notifications.model.GetEventRuleRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notifications.model.GetEventRuleRequest = GetEventRuleRequest(this)

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.notifications.model.GetEventRuleRequest) : this() {
            this.arn = x.arn
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
