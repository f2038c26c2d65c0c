/*
 * Carries one result page of managed notification configuration structures, along with a nullable
 * token string. Values are set only on the Builder, which the private constructor reads once; copy
 * starts a Builder from an existing response. toString, hashCode and equals cover the list first,
 * then nextToken.
 */
package aws.sdk.kotlin.services.notifications.model

/**
 * Response of the ListManagedNotificationConfigurations operation. Both fields may be null.
 */
public class ListManagedNotificationConfigurationsResponse private constructor(builder: Builder) {
    /**
     * Kept as the List reference given to the Builder, and any copy shares that same instance.
     */
    public val managedNotificationConfigurations: kotlin.collections.List<aws.sdk.kotlin.services.notifications.model.ManagedNotificationConfigurationStructure>? = builder.managedNotificationConfigurations

    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.notifications.model.ListManagedNotificationConfigurationsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListManagedNotificationConfigurationsResponse(")
        append("managedNotificationConfigurations=$managedNotificationConfigurations,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Uses the element-based List hash, so an empty list contributes 1. With a null nextToken
        // the result is then 31 * 1 + 0 = 31, whereas a null list with a null token gives 0.
        var result = managedNotificationConfigurations?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Exact class match first, after which the list is compared element by element and
        // nextToken with ==.
        if (other == null || this::class != other::class) return false

        other as ListManagedNotificationConfigurationsResponse

        // An empty list and null count as different here, just as they do in hashCode.
        if (managedNotificationConfigurations != other.managedNotificationConfigurations) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * With an empty block, the result equals this response but is a separate instance.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.notifications.model.ListManagedNotificationConfigurationsResponse.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.notifications.model.ListManagedNotificationConfigurationsResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var managedNotificationConfigurations: kotlin.collections.List<aws.sdk.kotlin.services.notifications.model.ManagedNotificationConfigurationStructure>? = null

        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Assigns both references, so no list elements are copied.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.notifications.model.ListManagedNotificationConfigurationsResponse) : this() {
            this.managedNotificationConfigurations = x.managedNotificationConfigurations
            this.nextToken = x.nextToken
        }

        // Each call produces a new response from the Builder's current values.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notifications.model.ListManagedNotificationConfigurationsResponse = ListManagedNotificationConfigurationsResponse(this)

        // No field is required, so there is nothing to fill in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
