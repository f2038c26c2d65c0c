package aws.sdk.kotlin.services.notifications.model

/**
 * The details of the notification event.
 */
public class NotificationEventOverview private constructor(builder: Builder) {
    /**
     * The ARN of the notification event aggregate.
     */
    public val aggregateNotificationEventArn: kotlin.String? = builder.aggregateNotificationEventArn

    /**
     * The aggregation event type.
     */
    public val aggregationEventType: aws.sdk.kotlin.services.notifications.model.AggregationEventType? = builder.aggregationEventType

    /**
     * The summary information for the aggregation event.
     */
    public val aggregationSummary: aws.sdk.kotlin.services.notifications.model.AggregationSummary? = builder.aggregationSummary

    /**
     * The ARN of the specified notification event.
     */
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }

    /**
     * The creation time of the notification event.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.creationTime) { "A non-null value must be provided for creationTime" }

    /**
     * The ARN of the notification configuration associated with this notification event.
     */
    public val notificationConfigurationArn: kotlin.String = requireNotNull(builder.notificationConfigurationArn) { "A non-null value must be provided for notificationConfigurationArn" }

    /**
     * The summary information for the notification event.
     */
    public val notificationEvent: aws.sdk.kotlin.services.notifications.model.NotificationEventSummary? = builder.notificationEvent

    /**
     * The organizational unit ID associated with the notification event.
     */
    public val organizationalUnitId: kotlin.String? = builder.organizationalUnitId

    /**
     * The related account of the notification event overview.
     */
    public val relatedAccount: kotlin.String = requireNotNull(builder.relatedAccount) { "A non-null value must be provided for relatedAccount" }

    public companion object {
        /**
         * Enables NotificationEventOverview { ... } construction. It throws like build() if a
         * required member is left unset.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): NotificationEventOverview = Builder().apply(block).build()
    }

    /**
     * Lists all nine members in declaration order, and null members print as "null".
     */
    override fun toString(): kotlin.String = buildString {
        append("NotificationEventOverview(")
        append("aggregateNotificationEventArn=$aggregateNotificationEventArn,")
        append("aggregationEventType=$aggregationEventType,")
        append("aggregationSummary=$aggregationSummary,")
        append("arn=$arn,")
        append("creationTime=$creationTime,")
        append("notificationConfigurationArn=$notificationConfigurationArn,")
        append("notificationEvent=$notificationEvent,")
        append("organizationalUnitId=$organizationalUnitId,")
        append("relatedAccount=$relatedAccount")
        append(")")
    }

    /**
     * Folds the same nine members that equals() compares, with each null member counting as 0. A
     * member added to one must be added to the other to keep equal objects hashing alike.
     */
    override fun hashCode(): kotlin.Int {
        var result = aggregateNotificationEventArn?.hashCode() ?: 0
        result = 31 * result + (aggregationEventType?.hashCode() ?: 0)
        result = 31 * result + (aggregationSummary?.hashCode() ?: 0)
        result = 31 * result + (arn.hashCode())
        result = 31 * result + (creationTime.hashCode())
        result = 31 * result + (notificationConfigurationArn.hashCode())
        result = 31 * result + (notificationEvent?.hashCode() ?: 0)
        result = 31 * result + (organizationalUnitId?.hashCode() ?: 0)
        result = 31 * result + (relatedAccount.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same class, so an instance of any other type is never equal even with
        // matching values.
        if (other == null || this::class != other::class) return false

        other as NotificationEventOverview

        // Optional members count too: null and a value differ, and two nulls match.
        if (aggregateNotificationEventArn != other.aggregateNotificationEventArn) return false
        if (aggregationEventType != other.aggregationEventType) return false
        if (aggregationSummary != other.aggregationSummary) return false
        if (arn != other.arn) return false
        if (creationTime != other.creationTime) return false
        if (notificationConfigurationArn != other.notificationConfigurationArn) return false
        if (notificationEvent != other.notificationEvent) return false
        if (organizationalUnitId != other.organizationalUnitId) return false
        if (relatedAccount != other.relatedAccount) return false

        return true
    }

    /**
     * Returns a copy of this object, optionally modifying some of its properties.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): NotificationEventOverview {
        // The block sees all current values. Setting a required member to null inside it makes
        // build() throw.
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The ARN of the notification event aggregate.
         */
        public var aggregateNotificationEventArn: kotlin.String? = null

        /**
         * The aggregation event type.
         */
        public var aggregationEventType: aws.sdk.kotlin.services.notifications.model.AggregationEventType? = null

        /**
         * The summary information for the aggregation event.
         */
        public var aggregationSummary: aws.sdk.kotlin.services.notifications.model.AggregationSummary? = null

        /**
         * The ARN of the specified notification event.
         */
        public var arn: kotlin.String? = null

        /**
         * The creation time of the notification event.
         */
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The ARN of the notification configuration associated with this notification event.
         */
        public var notificationConfigurationArn: kotlin.String? = null

        /**
         * The summary information for the notification event.
         */
        public var notificationEvent: aws.sdk.kotlin.services.notifications.model.NotificationEventSummary? = null

        /**
         * The organizational unit ID associated with the notification event.
         */
        public var organizationalUnitId: kotlin.String? = null

        /**
         * The related account of the notification event overview.
         */
        public var relatedAccount: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        /**
         * Starts the builder from every current value, so copy() changes only what its block sets.
         */
        @kotlin.PublishedApi
        internal constructor(x: NotificationEventOverview) : this() {
            this.aggregateNotificationEventArn = x.aggregateNotificationEventArn
            this.aggregationEventType = x.aggregationEventType
            this.aggregationSummary = x.aggregationSummary
            this.arn = x.arn
            this.creationTime = x.creationTime
            this.notificationConfigurationArn = x.notificationConfigurationArn
            this.notificationEvent = x.notificationEvent
            this.organizationalUnitId = x.organizationalUnitId
            this.relatedAccount = x.relatedAccount
        }

        /**
         * Throws IllegalArgumentException when arn, creationTime, notificationConfigurationArn or
         * relatedAccount is still null.
         */
        @kotlin.PublishedApi
        internal fun build(): NotificationEventOverview = NotificationEventOverview(this)

        /**
         * The summary information for the aggregation event.
         */
        public fun aggregationSummary(block: aws.sdk.kotlin.services.notifications.model.AggregationSummary.Builder.() -> kotlin.Unit) {
            // Builds a fresh AggregationSummary from the block and replaces any earlier value;
            // nothing from the old value is merged in.
            this.aggregationSummary = aws.sdk.kotlin.services.notifications.model.AggregationSummary(block)
        }

        /**
         * The summary information for the notification event.
         */
        public fun notificationEvent(block: aws.sdk.kotlin.services.notifications.model.NotificationEventSummary.Builder.() -> kotlin.Unit) {
            // Replaces any earlier notificationEvent outright with one built from the block.
            this.notificationEvent = aws.sdk.kotlin.services.notifications.model.NotificationEventSummary(block)
        }

        // Fills required members that are still unset with default values.
        internal fun correctErrors(): Builder {
            // Placeholders for the four members build() requires, so a partial builder builds
            // instead of throwing; a member already set keeps its value. Only these four are
            // filled, and optional members stay null.
            if (arn == null) arn = ""
            // Zero epoch seconds is 1970-01-01T00:00:00Z.
            if (creationTime == null) creationTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (notificationConfigurationArn == null) notificationConfigurationArn = ""
            if (relatedAccount == null) relatedAccount = ""
            return this
        }
    }
}
