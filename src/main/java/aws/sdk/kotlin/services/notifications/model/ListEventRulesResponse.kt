/*
 * Carries one page of event rules and an optional token for the next page, as an immutable value
 * built only through its nested Builder. Both the companion invoke and copy apply a block to a
 * Builder and call build, which passes the builder to the private constructor. That constructor
 * throws IllegalArgumentException when eventRules is null. Running correctErrors first replaces a
 * null list with an empty one, so the build succeeds with zero rules.
 */
package aws.sdk.kotlin.services.notifications.model

/**
 * This is the response from ListEventRules operation.
 */
public class ListEventRulesResponse private constructor(builder: Builder) {
    /**
     * is a list of event rules.
     */
    public val eventRules: List<EventRuleStructure> = requireNotNull(builder.eventRules) { "A non-null value must be provided for eventRules" }

    /**
     * is a token to retrieve the next page of results.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.notifications.model.ListEventRulesResponse = aws.sdk.kotlin.services.notifications.model.ListEventRulesResponse.Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListEventRulesResponse(")
        append("eventRules=$eventRules,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = eventRules.hashCode()
        // A null nextToken contributes 0, so a list hashing to 2 with no token gives 31 * 2 + 0 =
        // 62.
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListEventRulesResponse

        // Lists compare element by element in order, so equality depends on each
        // EventRuleStructure's own equals.
        if (eventRules != other.eventRules) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * A default empty block returns an equal but separate instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListEventRulesResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * is a list of event rules.
         */
        public var eventRules: List<EventRuleStructure>? = null

        /**
         * is a token to retrieve the next page of results.
         */
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.notifications.model.ListEventRulesResponse) : this() {
            this.eventRules = x.eventRules
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notifications.model.ListEventRulesResponse = aws.sdk.kotlin.services.notifications.model.ListEventRulesResponse(this)

        internal fun correctErrors(): Builder {
            // Only eventRules is filled in, because the constructor allows nextToken to be null.
            if (eventRules == null) eventRules = emptyList()
            return this
        }
    }
}
