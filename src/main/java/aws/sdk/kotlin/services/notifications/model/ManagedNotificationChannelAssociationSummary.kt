package aws.sdk.kotlin.services.notifications.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Summary of a channel associated with a managed notification configuration.
 *
 * Every field is optional, so an instance with none set is valid.
 */
public class ManagedNotificationChannelAssociationSummary private constructor(builder: Builder) {
    /**
     * The identifier of the associated channel.
     */
    public val channelIdentifier: String? = builder.channelIdentifier

    /**
     * The type of the associated channel.
     */
    public val channelType: ChannelType? = builder.channelType

    /**
     * The override option of the channel association.
     */
    public val overrideOption: ChannelAssociationOverrideOption? = builder.overrideOption

    override fun toString(): String = buildString {
        append("ManagedNotificationChannelAssociationSummary(")
        append("channelIdentifier=$channelIdentifier,")
        append("channelType=$channelType,")
        append("overrideOption=$overrideOption")
        append(")")
    }

    /**
     * Covers the same fields as equals; a null field adds 0.
     */
    override fun hashCode(): Int {
        var result = channelIdentifier?.hashCode() ?: 0
        result = 31 * result + (channelType?.hashCode() ?: 0)
        result = 31 * result + (overrideOption?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ManagedNotificationChannelAssociationSummary

        if (channelIdentifier != other.channelIdentifier) return false
        if (channelType != other.channelType) return false
        if (overrideOption != other.overrideOption) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ManagedNotificationChannelAssociationSummary = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ManagedNotificationChannelAssociationSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The identifier of the associated channel.
         */
        public var channelIdentifier: String? = null

        /**
         * The type of the associated channel.
         */
        public var channelType: ChannelType? = null

        /**
         * The override option of the channel association.
         */
        public var overrideOption: ChannelAssociationOverrideOption? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ManagedNotificationChannelAssociationSummary) : this() {
            this.channelIdentifier = x.channelIdentifier
            this.channelType = x.channelType
            this.overrideOption = x.overrideOption
        }

        @PublishedApi
        internal fun build(): ManagedNotificationChannelAssociationSummary = ManagedNotificationChannelAssociationSummary(this)

        // There are no required fields to default, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
