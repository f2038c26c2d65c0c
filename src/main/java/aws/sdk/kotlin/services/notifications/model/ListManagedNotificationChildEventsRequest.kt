/*
 * Holds eight nullable inputs for listing the child events of an aggregate managed notification
 * event: the aggregate's arn, a start and end time, a locale, a result count, a continuation
 * token, an organizational unit id and a related account. The object is immutable and is made only
 * through its Builder, by the companion invoke or by copy. copy is convenient for issuing a
 * follow-up request that differs only in nextToken. toString, hashCode and equals cover the eight
 * fields in declaration order, which fixes the hash value. A new field has to be added to all
 * three, as well as to the Builder's property list and its copying constructor.
 */
package aws.sdk.kotlin.services.notifications.model

/**
 * Request of the ListManagedNotificationChildEvents operation. Every field is optional.
 */
public class ListManagedNotificationChildEventsRequest private constructor(builder: Builder) {
    public val aggregateManagedNotificationEventArn: kotlin.String? = builder.aggregateManagedNotificationEventArn

    /**
     * No check ties endTime to startTime. The Builder accepts any pair, including one where
     * endTime comes before startTime.
     */
    public val endTime: aws.smithy.kotlin.runtime.time.Instant? = builder.endTime

    public val locale: aws.sdk.kotlin.services.notifications.model.LocaleCode? = builder.locale

    /**
     * Stored as given: no range is applied here, so zero or a negative value passes through
     * unchanged.
     */
    public val maxResults: kotlin.Int? = builder.maxResults

    /**
     * Same String? type as the nextToken on ListManagedNotificationChildEventsResponse, so a
     * response's token can be assigned straight into a new request.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public val organizationalUnitId: kotlin.String? = builder.organizationalUnitId

    public val relatedAccount: kotlin.String? = builder.relatedAccount

    public val startTime: aws.smithy.kotlin.runtime.time.Instant? = builder.startTime

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.notifications.model.ListManagedNotificationChildEventsRequest = Builder().apply(block).build()
    }

    /**
     * Every field is printed, nextToken included, with null values shown as the text null.
     */
    override fun toString(): kotlin.String = buildString {
        append("ListManagedNotificationChildEventsRequest(")
        append("aggregateManagedNotificationEventArn=$aggregateManagedNotificationEventArn,")
        append("endTime=$endTime,")
        append("locale=$locale,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("organizationalUnitId=$organizationalUnitId,")
        append("relatedAccount=$relatedAccount,")
        append("startTime=$startTime")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each field is multiplied by 31 once for every field after it. For example, maxResults 10
        // with everything else null is folded fourth, then multiplied four more times: 10 * 31^4 =
        // 9235210.
        var result = aggregateManagedNotificationEventArn?.hashCode() ?: 0
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (locale?.hashCode() ?: 0)
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (organizationalUnitId?.hashCode() ?: 0)
        result = 31 * result + (relatedAccount?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class before any field is compared.
        if (other == null || this::class != other::class) return false

        other as ListManagedNotificationChildEventsRequest

        // Fields are compared in declaration order, and the first mismatch returns false. Two
        // requests that differ only in nextToken are not equal.
        if (aggregateManagedNotificationEventArn != other.aggregateManagedNotificationEventArn) return false
        if (endTime != other.endTime) return false
        if (locale != other.locale) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (organizationalUnitId != other.organizationalUnitId) return false
        if (relatedAccount != other.relatedAccount) return false
        if (startTime != other.startTime) return false

        return true
    }

    /**
     * copy { nextToken = t } keeps every other input, so successive requests can differ in the
     * token alone.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.notifications.model.ListManagedNotificationChildEventsRequest.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.notifications.model.ListManagedNotificationChildEventsRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var aggregateManagedNotificationEventArn: kotlin.String? = null

        public var endTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var locale: aws.sdk.kotlin.services.notifications.model.LocaleCode? = null

        public var maxResults: kotlin.Int? = null

        public var nextToken: kotlin.String? = null

        public var organizationalUnitId: kotlin.String? = null

        public var relatedAccount: kotlin.String? = null

        public var startTime: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        // Copies all eight fields, so fields the block leaves untouched keep their values.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.notifications.model.ListManagedNotificationChildEventsRequest) : this() {
            this.aggregateManagedNotificationEventArn = x.aggregateManagedNotificationEventArn
            this.endTime = x.endTime
            this.locale = x.locale
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.organizationalUnitId = x.organizationalUnitId
            this.relatedAccount = x.relatedAccount
            this.startTime = x.startTime
        }

        // Creates a new request on each call, so the same Builder can be adjusted and built again.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notifications.model.ListManagedNotificationChildEventsRequest = ListManagedNotificationChildEventsRequest(this)

        // No field is required, so there is nothing to fill in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
