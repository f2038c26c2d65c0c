package aws.sdk.kotlin.services.notifications.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A summarized representation of a managed notification event, providing key attributes without full details.
 */
public class ManagedNotificationEventSummary private constructor(builder: Builder) {
    /**
     * The status of a managed notification event.
     */
    public val eventStatus: EventStatus = requireNotNull(builder.eventStatus) { "A non-null value must be provided for eventStatus" }

    /**
     * The message components of a managed notification event.
     */
    public val messageComponents: MessageComponentsSummary? = builder.messageComponents

    /**
     * The notification type of a managed notification event.
     */
    public val notificationType: NotificationType = requireNotNull(builder.notificationType) { "A non-null value must be provided for notificationType" }

    /**
     * The schema version of a managed notification event.
     */
    public val schemaVersion: SchemaVersion = requireNotNull(builder.schemaVersion) { "A non-null value must be provided for schemaVersion" }

    /**
     * The source event metadata of a managed notification event.
     */
    public val sourceEventMetadata: ManagedSourceEventMetadataSummary? = builder.sourceEventMetadata

    override fun toString(): String = buildString {
        append("ManagedNotificationEventSummary(")
        append("eventStatus=$eventStatus,")
        append("messageComponents=$messageComponents,")
        append("notificationType=$notificationType,")
        append("schemaVersion=$schemaVersion,")
        append("sourceEventMetadata=$sourceEventMetadata")
        append(")")
    }

    /**
     * Must cover the same fields as equals. Nullable fields add 0 when null, and 31 folds each
     * field into the running result.
     */
    override fun hashCode(): Int {
        var result = eventStatus.hashCode()
        result = 31 * result + (messageComponents?.hashCode() ?: 0)
        result = 31 * result + (notificationType.hashCode())
        result = 31 * result + (schemaVersion.hashCode())
        result = 31 * result + (sourceEventMetadata?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match rather than an is-check.
        if (other == null || this::class != other::class) return false

        other as ManagedNotificationEventSummary

        if (eventStatus != other.eventStatus) return false
        if (messageComponents != other.messageComponents) return false
        if (notificationType != other.notificationType) return false
        if (schemaVersion != other.schemaVersion) return false
        if (sourceEventMetadata != other.sourceEventMetadata) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ManagedNotificationEventSummary = Builder(this).apply(block).build()

    public companion object {
        // Throws IllegalArgumentException if eventStatus, notificationType or schemaVersion is
        // left null.
        public operator fun invoke(block: Builder.() -> Unit): ManagedNotificationEventSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The status of a managed notification event.
         */
        public var eventStatus: EventStatus? = null

        /**
         * The message components of a managed notification event.
         */
        public var messageComponents: MessageComponentsSummary? = null
        /**
         * Builds a fresh instance from block and replaces any earlier value rather than merging
         * into it.
         */
        public fun messageComponents(block: aws.sdk.kotlin.services.notifications.model.MessageComponentsSummary.Builder.() -> Unit) { this.messageComponents = MessageComponentsSummary(block) }

        /**
         * The notification type of a managed notification event.
         */
        public var notificationType: NotificationType? = null

        /**
         * The schema version of a managed notification event.
         */
        public var schemaVersion: SchemaVersion? = null

        /**
         * The source event metadata of a managed notification event.
         */
        public var sourceEventMetadata: ManagedSourceEventMetadataSummary? = null
        public fun sourceEventMetadata(block: aws.sdk.kotlin.services.notifications.model.ManagedSourceEventMetadataSummary.Builder.() -> Unit) { this.sourceEventMetadata = ManagedSourceEventMetadataSummary(block) }

        @PublishedApi
        internal constructor()

        /**
         * Copies field references only, so nested summaries are shared with x, not rebuilt.
         */
        @PublishedApi
        internal constructor(x: ManagedNotificationEventSummary) : this() {
            this.eventStatus = x.eventStatus
            this.messageComponents = x.messageComponents
            this.notificationType = x.notificationType
            this.schemaVersion = x.schemaVersion
            this.sourceEventMetadata = x.sourceEventMetadata
        }

        @PublishedApi
        internal fun build(): ManagedNotificationEventSummary = ManagedNotificationEventSummary(this)

        /**
         * Fills each missing required field with an SdkUnknown placeholder so build() passes its
         * requireNotNull checks instead of throwing. Fields already set, and the optional ones,
         * are left unchanged.
         */
        internal fun correctErrors(): Builder {
            if (eventStatus == null) eventStatus = EventStatus.SdkUnknown("no value provided")
            if (notificationType == null) notificationType = NotificationType.SdkUnknown("no value provided")
            if (schemaVersion == null) schemaVersion = SchemaVersion.SdkUnknown("no value provided")
            return this
        }
    }
}
