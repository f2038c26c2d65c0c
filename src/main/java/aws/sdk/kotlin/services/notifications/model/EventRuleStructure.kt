/*
 * Describes one event rule of a notification configuration as an immutable value: its ARN,
 * creation time, event pattern and type, source, managed rules, regions and a per-region status
 * map. Values are made only through the Builder. The companion invoke starts from an empty
 * Builder, copy starts from an existing instance, and both apply a lambda and call build. The
 * private constructor then rejects any null field with IllegalArgumentException. correctErrors can
 * run before build to give every still-null field a default, so that the checks in the constructor
 * pass.
 */
package aws.sdk.kotlin.services.notifications.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * An event rule of a notification configuration.
 */
public class EventRuleStructure private constructor(builder: Builder) {
    /**
     * The ARN of the event rule structure.
     */
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }

    /**
     * The time at which the event rule is created
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.creationTime) { "A non-null value must be provided for creationTime" }

    /**
     * A JSON string that defines the events for which the event rule generates a notification.
     */
    public val eventPattern: kotlin.String = requireNotNull(builder.eventPattern) { "A non-null value must be provided for eventPattern" }

    /**
     * The type of event.
     */
    public val eventType: kotlin.String = requireNotNull(builder.eventType) { "A non-null value must be provided for eventType" }

    /**
     * Managed rules that determine the inclusion of an event in the notification.
     */
    public val managedRules: List<kotlin.String> = requireNotNull(builder.managedRules) { "A non-null value must be provided for managedRules" }

    /**
     * The ARN of the notification configuration for the event rule.
     */
    public val notificationConfigurationArn: kotlin.String = requireNotNull(builder.notificationConfigurationArn) { "A non-null value must be provided for notificationConfigurationArn" }

    /**
     * The AWS Regions of the event rule.
     */
    public val regions: List<kotlin.String> = requireNotNull(builder.regions) { "A non-null value must be provided for regions" }

    /**
     * The source of the event.
     */
    public val source: kotlin.String = requireNotNull(builder.source) { "A non-null value must be provided for source" }

    /**
     * Summary information about the status of the event rule per AWS Region.
     */
    public val statusSummaryByRegion: Map<kotlin.String, aws.sdk.kotlin.services.notifications.model.EventRuleStatusSummary> = requireNotNull(builder.statusSummaryByRegion) { "A non-null value must be provided for statusSummaryByRegion" }

    public companion object {
        /**
         * All nine fields start null here, so the block must set every one of them, including the
         * lists and the map, or construction throws.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.notifications.model.EventRuleStructure = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("EventRuleStructure(")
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

    override fun hashCode(): Int {
        // Folds the nine field hashes in declaration order, multiplying the running value by 31
        // before each addition. Equal objects therefore hash alike, because equals compares the
        // same nine fields. Lists and the map contribute content-based hashes.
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

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes means only another EventRuleStructure can be equal;
        // after this check the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as EventRuleStructure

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
     * Because the Builder receives the existing list and map references, a block that leaves
     * managedRules, regions or statusSummaryByRegion alone makes the copy share those same
     * collection instances.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.notifications.model.EventRuleStructure = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null

        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var eventPattern: kotlin.String? = null

        public var eventType: kotlin.String? = null

        public var managedRules: List<kotlin.String>? = null

        public var notificationConfigurationArn: kotlin.String? = null

        public var regions: List<kotlin.String>? = null

        public var source: kotlin.String? = null

        public var statusSummaryByRegion: Map<kotlin.String, aws.sdk.kotlin.services.notifications.model.EventRuleStatusSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.notifications.model.EventRuleStructure) : this() {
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

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notifications.model.EventRuleStructure = EventRuleStructure(this)

        // Replaces each null field with a default: strings become empty, lists and the map become
        // empty, and creationTime becomes epoch second 0. Fields already set are left unchanged.
        // Afterwards build() cannot fail its null checks, whichever fields were set.
        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            // Example: an unset creationTime becomes Instant.fromEpochSeconds(0), the Unix epoch,
            // rather than staying null.
            if (creationTime == null) creationTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (eventPattern == null) eventPattern = ""
            if (eventType == null) eventType = ""
            if (managedRules == null) managedRules = emptyList()
            if (notificationConfigurationArn == null) notificationConfigurationArn = ""
            if (regions == null) regions = emptyList()
            if (source == null) source = ""
            if (statusSummaryByRegion == null) statusSummaryByRegion = emptyMap()
            return this
        }
    }
}
