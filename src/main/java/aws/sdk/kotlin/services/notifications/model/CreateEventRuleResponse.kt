/*
 * Carries the three optional results of CreateEventRule as an immutable value, built the same way
 * as the request. Invoke or copy runs a block on a Builder, and build hands it to the private
 * constructor, which reads each field once. The status map has string keys, such as us-east-1 in
 * the example reply, and its EventRuleStatusSummary values decide through their own equals whether
 * two responses match.
 */
package aws.sdk.kotlin.services.notifications.model

/**
 * Response of the CreateEventRule operation. Every field may be null.
 */
public class CreateEventRuleResponse private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn

    public val notificationConfigurationArn: kotlin.String? = builder.notificationConfigurationArn

    /**
     * Holds the builder's map by reference; a null map and an empty map both hash to 0 here, yet
     * they are not equal.
     */
    public val statusSummaryByRegion: kotlin.collections.Map<kotlin.String, aws.sdk.kotlin.services.notifications.model.EventRuleStatusSummary>? = builder.statusSummaryByRegion

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.notifications.model.CreateEventRuleResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateEventRuleResponse(")
        append("arn=$arn,")
        append("notificationConfigurationArn=$notificationConfigurationArn,")
        append("statusSummaryByRegion=$statusSummaryByRegion")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (notificationConfigurationArn?.hashCode() ?: 0)
        // A map's hash is the sum of its entries' hashes, so the order in which entries were added
        // does not change the result.
        result = 31 * result + (statusSummaryByRegion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateEventRuleResponse

        if (arn != other.arn) return false
        if (notificationConfigurationArn != other.notificationConfigurationArn) return false
        // Map equality ignores entry order and compares each value with EventRuleStatusSummary's
        // equals.
        if (statusSummaryByRegion != other.statusSummaryByRegion) return false

        return true
    }

    public inline fun copy(block: aws.sdk.kotlin.services.notifications.model.CreateEventRuleResponse.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.notifications.model.CreateEventRuleResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null

        public var notificationConfigurationArn: kotlin.String? = null

        public var statusSummaryByRegion: kotlin.collections.Map<kotlin.String, aws.sdk.kotlin.services.notifications.model.EventRuleStatusSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.notifications.model.CreateEventRuleResponse) : this() {
            this.arn = x.arn
            this.notificationConfigurationArn = x.notificationConfigurationArn
            // The same map instance is shared with the source response, not copied.
            this.statusSummaryByRegion = x.statusSummaryByRegion
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notifications.model.CreateEventRuleResponse = CreateEventRuleResponse(this)

        // No field is required, so there is nothing to fill in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
