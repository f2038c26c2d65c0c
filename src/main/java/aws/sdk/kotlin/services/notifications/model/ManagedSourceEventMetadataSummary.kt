package aws.sdk.kotlin.services.notifications.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Summary information about the source event metadata of a managed notification.
 */
public class ManagedSourceEventMetadataSummary private constructor(builder: Builder) {
    /**
     * The origin region of the source event metadata of a managed notification event.
     */
    public val eventOriginRegion: String? = builder.eventOriginRegion

    /**
     * The type of the source event metadata of a managed notification event.
     */
    public val eventType: String = requireNotNull(builder.eventType) { "A non-null value must be provided for eventType" }

    /**
     * The source of the source event metadata of a managed notification event.
     */
    public val source: String = requireNotNull(builder.source) { "A non-null value must be provided for source" }

    override fun toString(): String = buildString {
        append("ManagedSourceEventMetadataSummary(")
        append("eventOriginRegion=$eventOriginRegion,")
        append("eventType=$eventType,")
        append("source=$source")
        append(")")
    }

    /**
     * Keep in step with equals, which compares these same three fields. A null eventOriginRegion
     * seeds the result with 0.
     */
    override fun hashCode(): Int {
        var result = eventOriginRegion?.hashCode() ?: 0
        result = 31 * result + (eventType.hashCode())
        result = 31 * result + (source.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ManagedSourceEventMetadataSummary

        if (eventOriginRegion != other.eventOriginRegion) return false
        if (eventType != other.eventType) return false
        if (source != other.source) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ManagedSourceEventMetadataSummary = Builder(this).apply(block).build()

    public companion object {
        // Throws IllegalArgumentException when eventType or source is left null.
        public operator fun invoke(block: Builder.() -> Unit): ManagedSourceEventMetadataSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The origin region of the source event metadata of a managed notification event.
         */
        public var eventOriginRegion: String? = null

        /**
         * The type of the source event metadata of a managed notification event.
         */
        public var eventType: String? = null

        /**
         * The source of the source event metadata of a managed notification event.
         */
        public var source: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Used by copy(), which carries the strings over as they are.
         */
        @PublishedApi
        internal constructor(x: ManagedSourceEventMetadataSummary) : this() {
            this.eventOriginRegion = x.eventOriginRegion
            this.eventType = x.eventType
            this.source = x.source
        }

        @PublishedApi
        internal fun build(): ManagedSourceEventMetadataSummary = ManagedSourceEventMetadataSummary(this)

        /**
         * Sets a missing eventType or source to an empty string so build() does not throw.
         * eventOriginRegion stays null because it is optional.
         */
        internal fun correctErrors(): Builder {
            if (eventType == null) eventType = ""
            if (source == null) source = ""
            return this
        }
    }
}
