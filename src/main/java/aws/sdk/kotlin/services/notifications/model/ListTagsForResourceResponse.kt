/*
 * Holds the tags map returned by a ListTagsForResource call as an immutable value, built through a
 * DSL Builder. invoke runs a block on a new Builder, and build hands it to the private
 * constructor. copy seeds a Builder from an existing response, so a block can replace the map.
 * equals, hashCode and toString each depend on tags alone.
 */
package aws.sdk.kotlin.services.notifications.model

/**
 * Response of the ListTagsForResource operation. The tags map may be null.
 */
public class ListTagsForResourceResponse private constructor(builder: Builder) {
    public val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.notifications.model.ListTagsForResourceResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListTagsForResourceResponse(")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Map hashCode sums its entries' hashes, so it ignores entry order, as map equality does.
        // A null map and an empty map both give 0 here, yet equals still tells them apart.
        var result = tags?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTagsForResourceResponse

        if (tags != other.tags) return false

        return true
    }

    public inline fun copy(block: aws.sdk.kotlin.services.notifications.model.ListTagsForResourceResponse.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.notifications.model.ListTagsForResourceResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.notifications.model.ListTagsForResourceResponse) : this() {
            // Shares the source's map reference rather than copying it.
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notifications.model.ListTagsForResourceResponse = ListTagsForResourceResponse(this)

        // No field is required, so there is nothing to fill in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
