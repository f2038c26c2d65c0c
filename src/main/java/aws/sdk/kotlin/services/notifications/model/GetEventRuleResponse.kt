/*
 * Carries the result of a get-event-rule call as an immutable value whose nine fields are all
 * required. Callers fill a Builder through the companion invoke or through copy, and build hands
 * that Builder to the private constructor. There each field is read with requireNotNull, so
 * construction fails with IllegalArgumentException naming the first missing field in declaration
 * order. correctErrors on the Builder fills every still-null field with an empty or epoch default,
 * which lets a partly filled Builder build without throwing. Equality, hashing and toString cover
 * all nine fields.
 */
package aws.sdk.kotlin.services.notifications.model

public class GetEventRuleResponse private constructor(builder: Builder) {
    /**
     * Fields are initialized top to bottom, so if both arn and regions are missing the exception
     * message names arn.
     */
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }

    public val creationTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.creationTime) { "A non-null value must be provided for creationTime" }

    public val eventPattern: kotlin.String = requireNotNull(builder.eventPattern) { "A non-null value must be provided for eventPattern" }

    public val eventType: kotlin.String = requireNotNull(builder.eventType) { "A non-null value must be provided for eventType" }

    public val managedRules: kotlin.collections.List<kotlin.String> = requireNotNull(builder.managedRules) { "A non-null value must be provided for managedRules" }

    public val notificationConfigurationArn: kotlin.String = requireNotNull(builder.notificationConfigurationArn) { "A non-null value must be provided for notificationConfigurationArn" }

    public val regions: kotlin.collections.List<kotlin.String> = requireNotNull(builder.regions) { "A non-null value must be provided for regions" }

    public val source: kotlin.String = requireNotNull(builder.source) { "A non-null value must be provided for source" }

    public val statusSummaryByRegion: kotlin.collections.Map<kotlin.String, aws.sdk.kotlin.services.notifications.model.EventRuleStatusSummary> = requireNotNull(builder.statusSummaryByRegion) { "A non-null value must be provided for statusSummaryByRegion" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.notifications.model.GetEventRuleResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetEventRuleResponse(")
        append("arn=$arn,")
        append("creationTime=$creationTime,")
        append("eventPattern=$eventPattern,")
        append("eventType=$eventType,")
        append("managedRules=$managedRules,")
        append("notificationConfigurationArn=$notificationConfigurationArn,")
        append("regions=$regions,")
        append("source=$source,")
        append("statusSummaryByRegion=$statusSummaryByRegion")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the fields with multiplier 31 in declaration order, so reordering these lines
        // changes every resulting hash. Int arithmetic wraps on overflow rather than failing.
        var result = arn.hashCode()
        result = 31 * result + (creationTime.hashCode())
        result = 31 * result + (eventPattern.hashCode())
        result = 31 * result + (eventType.hashCode())
        result = 31 * result + (managedRules.hashCode())
        result = 31 * result + (notificationConfigurationArn.hashCode())
        result = 31 * result + (regions.hashCode())
        result = 31 * result + (source.hashCode())
        result = 31 * result + (statusSummaryByRegion.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetEventRuleResponse

        // Lists and the map compare by content, so two responses built from separate but equal
        // collections are equal, which matches hashCode.
        if (arn != other.arn) return false
        if (creationTime != other.creationTime) return false
        if (eventPattern != other.eventPattern) return false
        if (eventType != other.eventType) return false
        if (managedRules != other.managedRules) return false
        if (notificationConfigurationArn != other.notificationConfigurationArn) return false
        if (regions != other.regions) return false
        if (source != other.source) return false
        if (statusSummaryByRegion != other.statusSummaryByRegion) return false

        return true
    }

    /**
     * The block sees a Builder pre-filled from this instance, so it only needs to set the fields
     * that change. build then runs the non-null checks again.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.notifications.model.GetEventRuleResponse.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.notifications.model.GetEventRuleResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        // Builder fields stay nullable so a Builder can be filled in any order. Non-null is
        // enforced only when build runs.
        public var arn: kotlin.String? = null

        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var eventPattern: kotlin.String? = null

        public var eventType: kotlin.String? = null

        public var managedRules: kotlin.collections.List<kotlin.String>? = null

        public var notificationConfigurationArn: kotlin.String? = null

        public var regions: kotlin.collections.List<kotlin.String>? = null

        public var source: kotlin.String? = null

        public var statusSummaryByRegion: kotlin.collections.Map<kotlin.String, aws.sdk.kotlin.services.notifications.model.EventRuleStatusSummary>? = null

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notifications.model.GetEventRuleResponse = GetEventRuleResponse(this)

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.notifications.model.GetEventRuleResponse) : this() {
            this.arn = x.arn
            this.creationTime = x.creationTime
            this.eventPattern = x.eventPattern
            this.eventType = x.eventType
            this.managedRules = x.managedRules
            this.notificationConfigurationArn = x.notificationConfigurationArn
            this.regions = x.regions
            this.source = x.source
            this.statusSummaryByRegion = x.statusSummaryByRegion
        }

        internal fun correctErrors(): Builder {
            // Each field left null gets a placeholder: an empty string, an empty list or map, or
            // the Instant at epoch second 0. For example, a Builder holding only arn ends with
            // creationTime at the epoch and regions as an empty list, and then builds. Fields
            // already set are left unchanged.
            if (arn == null) arn = ""
            if (creationTime == null) creationTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (eventPattern == null) eventPattern = ""
            if (eventType == null) eventType = ""
            if (managedRules == null) managedRules = listOf<kotlin.String>()
            if (notificationConfigurationArn == null) notificationConfigurationArn = ""
            if (regions == null) regions = listOf<kotlin.String>()
            if (source == null) source = ""
            if (statusSummaryByRegion == null) statusSummaryByRegion = mapOf<kotlin.String, aws.sdk.kotlin.services.notifications.model.EventRuleStatusSummary>()
            return this
        }
    }
}
