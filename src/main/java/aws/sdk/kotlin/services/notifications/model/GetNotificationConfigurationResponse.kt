/*
 * Holds the seven nullable attributes returned for a notification configuration: aggregation
 * duration, arn, creation time, description, name, status and subtype. The object is immutable and
 * can only be produced by a Builder, through the companion invoke or copy; build passes the
 * Builder to the private constructor, which reads each property once. toString, hashCode and
 * equals visit the seven fields in the same declaration order. That order fixes the hash value,
 * and any new field must be added to each of them and to the Builder's copying constructor.
 */
package aws.sdk.kotlin.services.notifications.model

/**
 * Response of the GetNotificationConfiguration operation. Every field may be null.
 */
public class GetNotificationConfigurationResponse private constructor(builder: Builder) {
    public val aggregationDuration: aws.sdk.kotlin.services.notifications.model.AggregationDuration? = builder.aggregationDuration

    public val arn: kotlin.String? = builder.arn

    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    public val description: kotlin.String? = builder.description

    public val name: kotlin.String? = builder.name

    public val status: aws.sdk.kotlin.services.notifications.model.NotificationConfigurationStatus? = builder.status

    public val subtype: aws.sdk.kotlin.services.notifications.model.NotificationConfigurationSubtype? = builder.subtype

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.notifications.model.GetNotificationConfigurationResponse = Builder().apply(block).build()
    }

    /**
     * Prints every field, with nulls shown as the text null. The values are separated by commas,
     * with none after the last.
     */
    override fun toString(): kotlin.String = buildString {
        append("GetNotificationConfigurationResponse(")
        append("aggregationDuration=$aggregationDuration,")
        append("arn=$arn,")
        append("creationTime=$creationTime,")
        append("description=$description,")
        append("name=$name,")
        append("status=$status,")
        append("subtype=$subtype")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the seven fields with the 31 multiplier in declaration order, so position matters.
        // A name hashing to 1, with everything else null, gives 1 after name, then 31 after status
        // and 961 after subtype.
        var result = aggregationDuration?.hashCode() ?: 0
        result = 31 * result + (arn?.hashCode() ?: 0)
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (subtype?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only another GetNotificationConfigurationResponse can be equal, since the runtime
        // classes must match exactly.
        if (other == null || this::class != other::class) return false

        other as GetNotificationConfigurationResponse

        // Stops at the first differing field in declaration order. A field that is set on one side
        // and null on the other counts as different.
        if (aggregationDuration != other.aggregationDuration) return false
        if (arn != other.arn) return false
        if (creationTime != other.creationTime) return false
        if (description != other.description) return false
        if (name != other.name) return false
        if (status != other.status) return false
        if (subtype != other.subtype) return false

        return true
    }

    /**
     * Starts from all seven current values, so copy { status = s } changes the status alone.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.notifications.model.GetNotificationConfigurationResponse.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.notifications.model.GetNotificationConfigurationResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var aggregationDuration: aws.sdk.kotlin.services.notifications.model.AggregationDuration? = null

        public var arn: kotlin.String? = null

        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var description: kotlin.String? = null

        public var name: kotlin.String? = null

        public var status: aws.sdk.kotlin.services.notifications.model.NotificationConfigurationStatus? = null

        public var subtype: aws.sdk.kotlin.services.notifications.model.NotificationConfigurationSubtype? = null

        @PublishedApi
        internal constructor()

        // Copies all seven fields, so fields the copy block leaves untouched keep their values.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.notifications.model.GetNotificationConfigurationResponse) : this() {
            this.aggregationDuration = x.aggregationDuration
            this.arn = x.arn
            this.creationTime = x.creationTime
            this.description = x.description
            this.name = x.name
            this.status = x.status
            this.subtype = x.subtype
        }

        // Builds a new object on each call, so one Builder can produce several independent
        // responses.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notifications.model.GetNotificationConfigurationResponse = GetNotificationConfigurationResponse(this)

        // No field is required, so there is nothing to fill in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
