/*
 * Holds the five optional inputs of CreateEventRule as an immutable value. A request comes only
 * from the companion invoke or from copy. Each runs a block on a Builder, and the private
 * constructor then reads the Builder's fields once, so reassigning a builder field afterwards does
 * not reach the built request. equals, hashCode and toString all cover the same five fields, so
 * two requests built with the same values compare equal and hash alike.
 */
package aws.sdk.kotlin.services.notifications.model

/**
 * Request of the CreateEventRule operation. Every field is optional.
 */
public class CreateEventRuleRequest private constructor(builder: Builder) {
    public val eventPattern: kotlin.String? = builder.eventPattern

    public val eventType: kotlin.String? = builder.eventType

    public val notificationConfigurationArn: kotlin.String? = builder.notificationConfigurationArn

    /**
     * Keeps the very list the builder held, with no copy, so a mutable list passed in and changed
     * later also changes what this request reports.
     */
    public val regions: kotlin.collections.List<kotlin.String>? = builder.regions

    public val source: kotlin.String? = builder.source

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.notifications.model.CreateEventRuleRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateEventRuleRequest(")
        append("eventPattern=$eventPattern,")
        append("eventType=$eventType,")
        append("notificationConfigurationArn=$notificationConfigurationArn,")
        append("regions=$regions,")
        append("source=$source")
        append(")")
    }

    /**
     * Folds the fields in declaration order with multiplier 31, each null counting as 0; a request
     * with every field null hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = eventPattern?.hashCode() ?: 0
        result = 31 * result + (eventType?.hashCode() ?: 0)
        result = 31 * result + (notificationConfigurationArn?.hashCode() ?: 0)
        result = 31 * result + (regions?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The class is final, so this check only rejects objects of other types.
        if (other == null || this::class != other::class) return false

        other as CreateEventRuleRequest

        if (eventPattern != other.eventPattern) return false
        if (eventType != other.eventType) return false
        if (notificationConfigurationArn != other.notificationConfigurationArn) return false
        // Lists compare element by element in order, so regions us-east-1 then eu-west-1 do not
        // equal the same two in reverse.
        if (regions != other.regions) return false
        if (source != other.source) return false

        return true
    }

    /**
     * Seeds a Builder with this request's values, so the block changes only what it assigns;
     * PublishedApi lets this public inline function reach the internal builder constructor and
     * build.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.notifications.model.CreateEventRuleRequest.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.notifications.model.CreateEventRuleRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var eventPattern: kotlin.String? = null

        public var eventType: kotlin.String? = null

        public var notificationConfigurationArn: kotlin.String? = null

        public var regions: kotlin.collections.List<kotlin.String>? = null

        public var source: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.notifications.model.CreateEventRuleRequest) : this() {
            this.eventPattern = x.eventPattern
            this.eventType = x.eventType
            this.notificationConfigurationArn = x.notificationConfigurationArn
            this.regions = x.regions
            this.source = x.source
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notifications.model.CreateEventRuleRequest = CreateEventRuleRequest(this)

        // No field is required, so there is nothing to fill in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
