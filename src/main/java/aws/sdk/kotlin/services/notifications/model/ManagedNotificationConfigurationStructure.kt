package aws.sdk.kotlin.services.notifications.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the basic structure of a managed notification configuration.
 *
 * Every field is optional, so an instance with none set is valid.
 */
public class ManagedNotificationConfigurationStructure private constructor(builder: Builder) {
    /**
     * The ARN of the managed notification configuration.
     */
    public val arn: String? = builder.arn

    /**
     * The description of the managed notification configuration.
     */
    public val description: String? = builder.description

    /**
     * The name of the managed notification configuration.
     */
    public val name: String? = builder.name

    override fun toString(): String = buildString {
        append("ManagedNotificationConfigurationStructure(")
        append("arn=$arn,")
        append("description=$description,")
        append("name=$name")
        append(")")
    }

    /**
     * Covers the same fields as equals; a null field adds 0.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ManagedNotificationConfigurationStructure

        if (arn != other.arn) return false
        if (description != other.description) return false
        if (name != other.name) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ManagedNotificationConfigurationStructure = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ManagedNotificationConfigurationStructure = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the managed notification configuration.
         */
        public var arn: String? = null

        /**
         * The description of the managed notification configuration.
         */
        public var description: String? = null

        /**
         * The name of the managed notification configuration.
         */
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ManagedNotificationConfigurationStructure) : this() {
            this.arn = x.arn
            this.description = x.description
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): ManagedNotificationConfigurationStructure = ManagedNotificationConfigurationStructure(this)

        // There are no required fields to default, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
