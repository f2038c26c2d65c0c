/*
 * Holds the three optional inputs of one ListOrganizationalUnits call as an immutable value.
 * Callers fill a Builder inside a block passed to the companion invoke, and build hands that
 * builder to the private constructor, which reads each field once. copy seeds a fresh Builder from
 * an existing request, so a block can change only some fields. Equality, hashing and the text form
 * all cover the same three fields, in declaration order.
 */
package aws.sdk.kotlin.services.notifications.model

/**
 * Request of the ListOrganizationalUnits operation. Every field is optional.
 */
public class ListOrganizationalUnitsRequest private constructor(builder: Builder) {
    public val maxResults: kotlin.Int? = builder.maxResults

    public val nextToken: kotlin.String? = builder.nextToken

    public val notificationConfigurationArn: kotlin.String? = builder.notificationConfigurationArn

    public companion object {
        /**
         * Builder() is internal, so this operator is the public way to create a request; a block
         * that sets nothing gives a request whose fields are all null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.notifications.model.ListOrganizationalUnitsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListOrganizationalUnitsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("notificationConfigurationArn=$notificationConfigurationArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field adds 0, and each step multiplies by 31: maxResults = 1 with the other two
        // null gives 1, then 31, then 961.
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (notificationConfigurationArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListOrganizationalUnitsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (notificationConfigurationArn != other.notificationConfigurationArn) return false

        return true
    }

    /**
     * Leaves this request unchanged; with the default empty block it yields an equal but separate
     * instance.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.notifications.model.ListOrganizationalUnitsRequest.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.notifications.model.ListOrganizationalUnitsRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var maxResults: kotlin.Int? = null

        public var nextToken: kotlin.String? = null

        public var notificationConfigurationArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.notifications.model.ListOrganizationalUnitsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.notificationConfigurationArn = x.notificationConfigurationArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notifications.model.ListOrganizationalUnitsRequest = ListOrganizationalUnitsRequest(this)

        // No field is required, so there is nothing to fill in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
