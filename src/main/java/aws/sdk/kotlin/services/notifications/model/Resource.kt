package aws.sdk.kotlin.services.notifications.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A resource that a notification event refers to.
 *
 * Every field is optional, so an instance with none set is valid.
 */
public class Resource private constructor(builder: Builder) {
    /**
     * The ARN of the resource.
     */
    public val arn: String? = builder.arn

    /**
     * The URL of the resource's detail page.
     */
    public val detailUrl: String? = builder.detailUrl

    /**
     * The unique identifier of the resource.
     */
    public val id: String? = builder.id

    /**
     * The tags of the resource.
     */
    public val tags: List<String>? = builder.tags

    override fun toString(): String = buildString {
        append("Resource(")
        append("arn=$arn,")
        append("detailUrl=$detailUrl,")
        append("id=$id,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Covers the same fields as equals; a null field adds 0.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (detailUrl?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Resource

        if (arn != other.arn) return false
        if (detailUrl != other.detailUrl) return false
        if (id != other.id) return false
        if (tags != other.tags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Resource = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Resource = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the resource.
         */
        public var arn: String? = null

        /**
         * The URL of the resource's detail page.
         */
        public var detailUrl: String? = null

        /**
         * The unique identifier of the resource.
         */
        public var id: String? = null

        /**
         * The tags of the resource.
         */
        public var tags: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Resource) : this() {
            this.arn = x.arn
            this.detailUrl = x.detailUrl
            this.id = x.id
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): Resource = Resource(this)

        // There are no required fields to default, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
