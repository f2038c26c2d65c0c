/*
 * Holds the immutable result of fetching a managed notification configuration: its ARN, category,
 * description, name and sub-category, all required strings. The companion invoke runs a DSL block
 * on a new Builder, and copy runs it on a Builder filled from an existing instance. In both cases
 * build hands the Builder to the private constructor, which rejects any null field. equals,
 * hashCode and toString use all five fields in declaration order.
 */
package aws.sdk.kotlin.services.notifications.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Each field is read through requireNotNull in declaration order, so with both arn and category
 * null the exception names arn.
 */
class GetManagedNotificationConfigurationResponse private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the managed notification configuration.
     */
    val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }

    /**
     * The category of managed notification configuration.
     */
    val category: kotlin.String = requireNotNull(builder.category) { "A non-null value must be provided for category" }

    /**
     * The provided description of the managed notification configuration.
     */
    val description: kotlin.String = requireNotNull(builder.description) { "A non-null value must be provided for description" }

    /**
     * The provided name of the managed notification configuration.
     */
    val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The sub-category of managed notification configuration.
     */
    val subCategory: kotlin.String = requireNotNull(builder.subCategory) { "A non-null value must be provided for subCategory" }

    companion object {
        operator fun invoke(block: aws.sdk.kotlin.services.notifications.model.GetManagedNotificationConfigurationResponse.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.notifications.model.GetManagedNotificationConfigurationResponse = aws.sdk.kotlin.services.notifications.model.GetManagedNotificationConfigurationResponse.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetManagedNotificationConfigurationResponse(")
        append("arn=$arn,")
        append("category=$category,")
        append("description=$description,")
        append("name=$name,")
        append("subCategory=$subCategory")
        append(")")
    }

    /**
     * No field can be null here, so no 0 fallback is needed; swapping the values of name and
     * description usually changes the result, because each earlier hash is multiplied by 31 once
     * more for every later field.
     */
    override fun hashCode(): kotlin.Int {
        var result = arn.hashCode()
        result = 31 * result + (category.hashCode())
        result = 31 * result + (description.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (subCategory.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Exact class comparison keeps the cast below from failing.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.notifications.model.GetManagedNotificationConfigurationResponse

        if (arn != other.arn) return false
        if (category != other.category) return false
        if (description != other.description) return false
        if (name != other.name) return false
        if (subCategory != other.subCategory) return false

        return true
    }

    /**
     * Only the fields the block sets differ from this instance; the rest are carried over by the
     * copying Builder constructor.
     */
    inline fun copy(block: aws.sdk.kotlin.services.notifications.model.GetManagedNotificationConfigurationResponse.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.notifications.model.GetManagedNotificationConfigurationResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The Amazon Resource Name (ARN) of the managed notification configuration.
         */
        var arn: kotlin.String? = null

        /**
         * The category of managed notification configuration.
         */
        var category: kotlin.String? = null

        /**
         * The provided description of the managed notification configuration.
         */
        var description: kotlin.String? = null

        /**
         * The provided name of the managed notification configuration.
         */
        var name: kotlin.String? = null

        /**
         * The sub-category of managed notification configuration.
         */
        var subCategory: kotlin.String? = null

        // @PublishedApi lets the public inline copy reach these internal members.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.notifications.model.GetManagedNotificationConfigurationResponse) : this() {
            this.arn = x.arn
            this.category = x.category
            this.description = x.description
            this.name = x.name
            this.subCategory = x.subCategory
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notifications.model.GetManagedNotificationConfigurationResponse = GetManagedNotificationConfigurationResponse(this)

        // Replaces each of the five fields still null with an empty string and keeps values
        // already set, so build afterwards cannot throw; returns the same Builder.
        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            if (category == null) category = ""
            if (description == null) description = ""
            if (name == null) name = ""
            if (subCategory == null) subCategory = ""
            return this
        }
    }
}
