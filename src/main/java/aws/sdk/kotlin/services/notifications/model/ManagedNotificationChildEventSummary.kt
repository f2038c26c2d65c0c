package aws.sdk.kotlin.services.notifications.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A summarized representation of a managed notification child event.
 *
 * Every field is optional, so an instance with none set is valid.
 */
public class ManagedNotificationChildEventSummary private constructor(builder: Builder) {
    /**
     * Details about how the child event relates to its parent aggregate event.
     */
    public val aggregationDetail: AggregationDetail? = builder.aggregationDetail

    /**
     * The status of the child event.
     */
    public val eventStatus: EventStatus? = builder.eventStatus

    /**
     * The message components of the child event.
     */
    public val messageComponents: MessageComponentsSummary? = builder.messageComponents

    /**
     * The notification type of the child event.
     */
    public val notificationType: NotificationType? = builder.notificationType

    /**
     * The schema version of the child event.
     */
    public val schemaVersion: SchemaVersion? = builder.schemaVersion

    /**
     * The source event metadata of the child event.
     */
    public val sourceEventMetadata: ManagedSourceEventMetadataSummary? = builder.sourceEventMetadata

    override fun toString(): String = buildString {
        append("ManagedNotificationChildEventSummary(")
        append("aggregationDetail=$aggregationDetail,")
        append("eventStatus=$eventStatus,")
        append("messageComponents=$messageComponents,")
        append("notificationType=$notificationType,")
        append("schemaVersion=$schemaVersion,")
        append("sourceEventMetadata=$sourceEventMetadata")
        append(")")
    }

    /**
     * Covers the same fields as equals; a null field adds 0.
     */
    override fun hashCode(): Int {
        var result = aggregationDetail?.hashCode() ?: 0
        result = 31 * result + (eventStatus?.hashCode() ?: 0)
        result = 31 * result + (messageComponents?.hashCode() ?: 0)
        result = 31 * result + (notificationType?.hashCode() ?: 0)
        result = 31 * result + (schemaVersion?.hashCode() ?: 0)
        result = 31 * result + (sourceEventMetadata?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ManagedNotificationChildEventSummary

        if (aggregationDetail != other.aggregationDetail) return false
        if (eventStatus != other.eventStatus) return false
        if (messageComponents != other.messageComponents) return false
        if (notificationType != other.notificationType) return false
        if (schemaVersion != other.schemaVersion) return false
        if (sourceEventMetadata != other.sourceEventMetadata) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ManagedNotificationChildEventSummary = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ManagedNotificationChildEventSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Details about how the child event relates to its parent aggregate event.
         */
        public var aggregationDetail: AggregationDetail? = null

        /**
         * The status of the child event.
         */
        public var eventStatus: EventStatus? = null

        /**
         * The message components of the child event.
         */
        public var messageComponents: MessageComponentsSummary? = null

        /**
         * The notification type of the child event.
         */
        public var notificationType: NotificationType? = null

        /**
         * The schema version of the child event.
         */
        public var schemaVersion: SchemaVersion? = null

        /**
         * The source event metadata of the child event.
         */
        public var sourceEventMetadata: ManagedSourceEventMetadataSummary? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ManagedNotificationChildEventSummary) : this() {
            this.aggregationDetail = x.aggregationDetail
            this.eventStatus = x.eventStatus
            this.messageComponents = x.messageComponents
            this.notificationType = x.notificationType
            this.schemaVersion = x.schemaVersion
            this.sourceEventMetadata = x.sourceEventMetadata
        }

        @PublishedApi
        internal fun build(): ManagedNotificationChildEventSummary = ManagedNotificationChildEventSummary(this)

        // There are no required fields to default, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
