/*
 * Holds one immutable managed notification event. Values are collected in a mutable Builder and
 * frozen by the private constructor. Instances come from the companion invoke or from copy; both
 * run a DSL block on a Builder and then call build, which hands the builder to the constructor.
 * The constructor throws if id, notificationType, schemaVersion or textParts is still null, unless
 * correctErrors has first filled them with placeholders. equals, hashCode and toString all walk
 * the same thirteen properties in the same order.
 */
package aws.sdk.kotlin.services.notifications.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * An Amazon Web Services User Notifications managed event.
 *
 * @param aggregationEventType
 * The type of event that this aggregate notification reports.
 *
 * @param aggregationSummary
 * Summary of records in an aggregate notification.
 *
 * @param endTime
 * The time at which the notification event ended.
 *
 * @param eventStatus
 * The `ManagedNotificationEvent` status.
 *
 * @param id
 * The `ManagedNotificationEvent` ID.
 *
 * @param messageComponents
 * Value of `MessageComponents` of a `ManagedNotificationEvent`.
 *
 * @param notificationType
 * The `NotificationType` of a `ManagedNotificationEvent`.
 *
 * @param organizationalUnitId
 * The organizational unit ID, if any.
 *
 * @param schemaVersion
 * The schema version of the notification event.
 *
 * @param sourceEventDetailUrl
 * The URL of the source event detail.
 *
 * @param sourceEventDetailUrlDisplayText
 * The display text of the source event URL.
 *
 * @param startTime
 * The start time of a `ManagedNotificationEvent`.
 *
 * @param textParts
 * Value of `TextParts` for a `ManagedNotificationEvent`.
 */
class ManagedNotificationEvent private constructor(builder: Builder) {
    val aggregationEventType: AggregationEventType? = builder.aggregationEventType
    val aggregationSummary: AggregationSummary? = builder.aggregationSummary
    val endTime: Instant? = builder.endTime
    val eventStatus: EventStatus? = builder.eventStatus
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's id is
     * null, so build fails rather than yield an event without it; notificationType, schemaVersion
     * and textParts below follow the same rule.
     */
    val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    val messageComponents: MessageComponents? = builder.messageComponents
    val notificationType: NotificationType = requireNotNull(builder.notificationType) { "A non-null value must be provided for notificationType" }
    val organizationalUnitId: kotlin.String? = builder.organizationalUnitId
    val schemaVersion: SchemaVersion = requireNotNull(builder.schemaVersion) { "A non-null value must be provided for schemaVersion" }
    val sourceEventDetailUrl: kotlin.String? = builder.sourceEventDetailUrl
    val sourceEventDetailUrlDisplayText: kotlin.String? = builder.sourceEventDetailUrlDisplayText
    val startTime: Instant? = builder.startTime
    /**
     * The map is taken from the builder by reference, so the event and any builder that set it
     * share one map object.
     */
    val textParts: Map<kotlin.String, TextPartValue> = requireNotNull(builder.textParts) { "A non-null value must be provided for textParts" }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): ManagedNotificationEvent = Builder().apply(block).build()
    }

    /**
     * Every property is printed, nulls as "null", with no separator after textParts before the
     * closing parenthesis.
     */
    override fun toString(): kotlin.String = buildString {
        append("ManagedNotificationEvent(")
        append("aggregationEventType=$aggregationEventType,")
        append("aggregationSummary=$aggregationSummary,")
        append("endTime=$endTime,")
        append("eventStatus=$eventStatus,")
        append("id=$id,")
        append("messageComponents=$messageComponents,")
        append("notificationType=$notificationType,")
        append("organizationalUnitId=$organizationalUnitId,")
        append("schemaVersion=$schemaVersion,")
        append("sourceEventDetailUrl=$sourceEventDetailUrl,")
        append("sourceEventDetailUrlDisplayText=$sourceEventDetailUrlDisplayText,")
        append("startTime=$startTime,")
        append("textParts=$textParts")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each step multiplies the running value by 31 and adds the next property's hash. A null
        // optional property adds 0. The required ones are hashed directly because the constructor
        // guarantees they are non-null.
        var result = aggregationEventType?.hashCode() ?: 0
        result = 31 * result + (aggregationSummary?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (eventStatus?.hashCode() ?: 0)
        result = 31 * result + (id.hashCode())
        result = 31 * result + (messageComponents?.hashCode() ?: 0)
        result = 31 * result + (notificationType.hashCode())
        result = 31 * result + (organizationalUnitId?.hashCode() ?: 0)
        result = 31 * result + (schemaVersion.hashCode())
        result = 31 * result + (sourceEventDetailUrl?.hashCode() ?: 0)
        result = 31 * result + (sourceEventDetailUrlDisplayText?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (textParts.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, and returns false for null, before any property
        // is compared.
        if (other == null || this::class != other::class) return false

        // After the class check this cast cannot fail; it smart-casts other so its properties can
        // be read below.
        other as ManagedNotificationEvent

        if (aggregationEventType != other.aggregationEventType) return false
        if (aggregationSummary != other.aggregationSummary) return false
        if (endTime != other.endTime) return false
        if (eventStatus != other.eventStatus) return false
        if (id != other.id) return false
        if (messageComponents != other.messageComponents) return false
        if (notificationType != other.notificationType) return false
        if (organizationalUnitId != other.organizationalUnitId) return false
        if (schemaVersion != other.schemaVersion) return false
        if (sourceEventDetailUrl != other.sourceEventDetailUrl) return false
        if (sourceEventDetailUrlDisplayText != other.sourceEventDetailUrlDisplayText) return false
        if (startTime != other.startTime) return false
        if (textParts != other.textParts) return false

        return true
    }

    /**
     * Seeds a Builder with this instance's values through the copying constructor, so block only
     * sets what changes. With the default empty block the result equals this one but is a separate
     * object. The same required-field checks run again in build.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): ManagedNotificationEvent = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        // Every builder field starts null, including the four required ones, so a partly filled
        // builder can exist until build checks it.
        var aggregationEventType: AggregationEventType? = null
        var aggregationSummary: AggregationSummary? = null
        var endTime: Instant? = null
        var eventStatus: EventStatus? = null
        var id: kotlin.String? = null
        var messageComponents: MessageComponents? = null
        var notificationType: NotificationType? = null
        var organizationalUnitId: kotlin.String? = null
        var schemaVersion: SchemaVersion? = null
        var sourceEventDetailUrl: kotlin.String? = null
        var sourceEventDetailUrlDisplayText: kotlin.String? = null
        var startTime: Instant? = null
        var textParts: Map<kotlin.String, TextPartValue>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ManagedNotificationEvent) : this() {
            this.aggregationEventType = x.aggregationEventType
            this.aggregationSummary = x.aggregationSummary
            this.endTime = x.endTime
            this.eventStatus = x.eventStatus
            this.id = x.id
            this.messageComponents = x.messageComponents
            this.notificationType = x.notificationType
            this.organizationalUnitId = x.organizationalUnitId
            this.schemaVersion = x.schemaVersion
            this.sourceEventDetailUrl = x.sourceEventDetailUrl
            this.sourceEventDetailUrlDisplayText = x.sourceEventDetailUrlDisplayText
            this.startTime = x.startTime
            this.textParts = x.textParts
        }

        @PublishedApi
        internal fun build(): ManagedNotificationEvent = ManagedNotificationEvent(this)

        // Builds a nested AggregationSummary by calling the companion reference defined after the
        // class with block. Any earlier value is replaced, not merged.
        inline fun aggregationSummary(block: AggregationSummary.Builder.() -> kotlin.Unit) {
            this.aggregationSummary = awsSdkKotlinServicesNotificationsModelAggregationSummaryDslBuilderRef(block)
        }

        // Same pattern as aggregationSummary: the result replaces any messageComponents already
        // set.
        inline fun messageComponents(block: MessageComponents.Builder.() -> kotlin.Unit) {
            this.messageComponents = awsSdkKotlinServicesNotificationsModelMessageComponentsDslBuilderRef(block)
        }

        // Fills only the missing required fields with placeholders and leaves optional fields and
        // already set values untouched. The placeholders are an empty id, SdkUnknown("no value
        // provided") for notificationType and schemaVersion, and an empty map for textParts. It
        // returns the same builder, so a following build passes the null checks.
        internal fun correctErrors(): Builder {
            if (id == null) {
                id = ""
            }
            if (notificationType == null) {
                notificationType = NotificationType.SdkUnknown("no value provided")
            }
            if (schemaVersion == null) {
                schemaVersion = SchemaVersion.SdkUnknown("no value provided")
            }
            if (textParts == null) {
                textParts = mapOf()
            }
            return this
        }
    }
}

@PublishedApi
internal val awsSdkKotlinServicesNotificationsModelAggregationSummaryDslBuilderRef = AggregationSummary.Companion

/**
 * Alias used by messageComponents(block) in the same way for MessageComponents.
 */
@PublishedApi
internal val awsSdkKotlinServicesNotificationsModelMessageComponentsDslBuilderRef = MessageComponents.Companion
