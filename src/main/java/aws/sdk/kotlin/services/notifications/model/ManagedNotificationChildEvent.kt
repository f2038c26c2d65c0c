/*
 * Holds one child event of an aggregate notification as an immutable value with five required
 * fields and eight optional ones. Instances come only from the nested Builder: the companion
 * invoke and copy both fill a Builder and call build, which passes it to the private constructor.
 * That constructor reads each builder field once and throws IllegalArgumentException if any
 * required field is still null. correctErrors can run on a Builder before build to fill those
 * required fields with placeholder values so that construction succeeds.
 */
package aws.sdk.kotlin.services.notifications.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A child or related event that's part of an aggregate notification.
 */
public class ManagedNotificationChildEvent private constructor(builder: Builder) {
    /**
     * The ARN of the aggregate managed notification event that this child event belongs to.
     */
    public val aggregateManagedNotificationEventArn: kotlin.String = requireNotNull(builder.aggregateManagedNotificationEventArn) { "A non-null value must be provided for aggregateManagedNotificationEventArn" }

    /**
     * Details about how this child event relates to its parent aggregate event.
     */
    public val aggregationDetail: aws.sdk.kotlin.services.notifications.model.AggregationDetail? = builder.aggregationDetail

    /**
     * The end time of the child event.
     */
    public val endTime: aws.smithy.kotlin.runtime.time.Instant? = builder.endTime

    /**
     * The status of the child event.
     */
    public val eventStatus: aws.sdk.kotlin.services.notifications.model.EventStatus? = builder.eventStatus

    /**
     * The unique identifier for the child event.
     */
    public val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

    /**
     * The message components of the child event.
     */
    public val messageComponents: aws.sdk.kotlin.services.notifications.model.MessageComponents? = builder.messageComponents

    /**
     * The type of notification.
     */
    public val notificationType: aws.sdk.kotlin.services.notifications.model.NotificationType = requireNotNull(builder.notificationType) { "A non-null value must be provided for notificationType" }

    /**
     * The ID of the organizational unit associated with the child event.
     */
    public val organizationalUnitId: kotlin.String? = builder.organizationalUnitId

    /**
     * The version of the schema used for the child event.
     */
    public val schemaVersion: aws.sdk.kotlin.services.notifications.model.SchemaVersion = requireNotNull(builder.schemaVersion) { "A non-null value must be provided for schemaVersion" }

    /**
     * The URL to the source event details.
     */
    public val sourceEventDetailUrl: kotlin.String? = builder.sourceEventDetailUrl

    /**
     * Display text for the source event detail URL.
     */
    public val sourceEventDetailUrlDisplayText: kotlin.String? = builder.sourceEventDetailUrlDisplayText

    /**
     * The start time of the child event.
     */
    public val startTime: aws.smithy.kotlin.runtime.time.Instant? = builder.startTime

    /**
     * The text parts of the child event, keyed by name.
     */
    public val textParts: Map<kotlin.String, aws.sdk.kotlin.services.notifications.model.TextPartValue> = requireNotNull(builder.textParts) { "A non-null value must be provided for textParts" }

    /**
     * Lets callers write ManagedNotificationChildEvent { id = ...; ... }, which starts from an
     * empty Builder, runs the block on it and builds the result.
     */
    public companion object {
        @OptIn(kotlin.ExperimentalStdlibApi::class)
        public operator fun invoke(block: aws.sdk.kotlin.services.notifications.model.ManagedNotificationChildEvent.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.notifications.model.ManagedNotificationChildEvent = aws.sdk.kotlin.services.notifications.model.ManagedNotificationChildEvent.Builder().apply(block).build()
    }

    /**
     * Prints every field in declaration order, including textParts, and shows unset optional
     * fields as null; only the last entry has no trailing comma.
     */
    override fun toString(): kotlin.String = buildString {
        append("ManagedNotificationChildEvent(")
        append("aggregateManagedNotificationEventArn=$aggregateManagedNotificationEventArn,")
        append("aggregationDetail=$aggregationDetail,")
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

    /**
     * Combines all thirteen fields with the usual multiply-by-31 scheme, so it agrees with equals,
     * which compares the same fields; Int overflow simply wraps.
     */
    override fun hashCode(): kotlin.Int {
        var result = aggregateManagedNotificationEventArn.hashCode()
        // A null optional field adds 0, so with result 5 and a null aggregationDetail the value
        // becomes 31 * 5 + 0 = 155.
        result = 31 * result + (aggregationDetail?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (eventStatus?.hashCode() ?: 0)
        // Required fields are non-null after construction, so their hashCode is called with no
        // null check.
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

    /**
     * Two instances are equal only when all thirteen fields match; textParts is compared with Map
     * equality, which compares entries and not identity.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes returns false for null and for any value of another type
        // before the cast below runs.
        if (other == null || this::class != other::class) return false

        // The cast cannot fail because the class check above has already passed.
        other as ManagedNotificationChildEvent

        if (aggregateManagedNotificationEventArn != other.aggregateManagedNotificationEventArn) return false
        if (aggregationDetail != other.aggregationDetail) return false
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
     * Starts from a Builder preloaded with this instance's values, so the block only needs to
     * change the fields that should differ; the default empty block gives an equal instance. Being
     * inline and public, it can call the constructor and build only because they are marked
     * PublishedApi.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.notifications.model.ManagedNotificationChildEvent.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.notifications.model.ManagedNotificationChildEvent = Builder(this).apply(block).build()

    /**
     * Mutable staging area whose fields are all nullable, so any subset can be set in any order;
     * required values are checked only when build runs.
     */
    @SdkDsl
    public class Builder {
        public var aggregateManagedNotificationEventArn: kotlin.String? = null

        public var aggregationDetail: aws.sdk.kotlin.services.notifications.model.AggregationDetail? = null

        public var endTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var eventStatus: aws.sdk.kotlin.services.notifications.model.EventStatus? = null

        public var id: kotlin.String? = null

        public var messageComponents: aws.sdk.kotlin.services.notifications.model.MessageComponents? = null

        public var notificationType: aws.sdk.kotlin.services.notifications.model.NotificationType? = null

        public var organizationalUnitId: kotlin.String? = null

        public var schemaVersion: aws.sdk.kotlin.services.notifications.model.SchemaVersion? = null

        public var sourceEventDetailUrl: kotlin.String? = null

        public var sourceEventDetailUrlDisplayText: kotlin.String? = null

        public var startTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var textParts: Map<kotlin.String, aws.sdk.kotlin.services.notifications.model.TextPartValue>? = null

        // Empty builder used by the companion invoke.
        @PublishedApi
        internal constructor()
        // Preloads every field from x; copy relies on this to carry over fields the caller does
        // not touch.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.notifications.model.ManagedNotificationChildEvent) : this() {
            this.aggregateManagedNotificationEventArn = x.aggregateManagedNotificationEventArn
            this.aggregationDetail = x.aggregationDetail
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
            // The same map object is assigned, so the builder and x refer to one textParts map.
            this.textParts = x.textParts
        }

        // Throws IllegalArgumentException if aggregateManagedNotificationEventArn, id,
        // notificationType, schemaVersion or textParts is null at this point.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notifications.model.ManagedNotificationChildEvent = ManagedNotificationChildEvent(this)

        /**
         * construct an [aws.sdk.kotlin.services.notifications.model.AggregationDetail] inside the given [block]
         */
        public fun aggregationDetail(block: aws.sdk.kotlin.services.notifications.model.AggregationDetail.Builder.() -> kotlin.Unit) {
            // Builds the nested value with AggregationDetail.invoke and replaces any
            // aggregationDetail set before, rather than merging into it.
            this.aggregationDetail = aws.sdk.kotlin.services.notifications.model.AggregationDetail.invoke(block)
        }

        /**
         * construct an [aws.sdk.kotlin.services.notifications.model.MessageComponents] inside the given [block]
         */
        public fun messageComponents(block: aws.sdk.kotlin.services.notifications.model.MessageComponents.Builder.() -> kotlin.Unit) {
            // Same pattern as aggregationDetail: builds through MessageComponents.invoke and
            // overwrites any earlier messageComponents.
            this.messageComponents = aws.sdk.kotlin.services.notifications.model.MessageComponents.invoke(block)
        }

        // Fills only the five required fields that are still null, so a later build does not
        // throw; fields already set and all optional fields are left unchanged, and it returns
        // this same builder.
        internal fun correctErrors(): aws.sdk.kotlin.services.notifications.model.ManagedNotificationChildEvent.Builder = apply {
            // A null ARN and a null id each become an empty string.
            if (aggregateManagedNotificationEventArn == null) aggregateManagedNotificationEventArn = ""
            if (id == null) id = ""
            // Missing enum-like fields become SdkUnknown carrying the text "no value provided", so
            // they are non-null but can still be told apart from known values.
            if (notificationType == null) notificationType = aws.sdk.kotlin.services.notifications.model.NotificationType.SdkUnknown("no value provided")
            if (schemaVersion == null) schemaVersion = aws.sdk.kotlin.services.notifications.model.SchemaVersion.SdkUnknown("no value provided")
            // A missing textParts becomes an empty map, so a built instance always has a map to
            // read, even when it holds no entries.
            if (textParts == null) textParts = mapOf()
        }
    }
}
