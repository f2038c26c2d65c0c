/*
 * Holds one page of channel results as an immutable value whose private constructor is reached
 * only through Builder. The companion invoke and copy both fill a Builder and call build, which
 * hands the builder to the constructor. There a null channels list throws
 * IllegalArgumentException, while nextToken may stay null. Running correctErrors before build
 * swaps a null channels list for an empty one so that check passes.
 */
package aws.sdk.kotlin.services.notifications.model

/**
 * This is the response from ListChannels operation.
 */
public class ListChannelsResponse private constructor(builder: Builder) {
    /**
     * is a list of channels.
     */
    public val channels: List<String> = requireNotNull(builder.channels) { "A non-null value must be provided for channels" }

    /**
     * is a token to retrieve the next page of results.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.notifications.model.ListChannelsResponse = aws.sdk.kotlin.services.notifications.model.ListChannelsResponse.Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListChannelsResponse(")
        append("channels=$channels,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = channels.hashCode()
        // A null nextToken adds 0, so a response whose channels list hashes to 5 and that has no
        // token hashes to 31 * 5 + 0 = 155.
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListChannelsResponse

        if (channels != other.channels) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Fields not set inside block keep this instance's values, and the default empty block gives
     * an equal but separate instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListChannelsResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * is a list of channels.
         */
        public var channels: List<String>? = null

        /**
         * is a token to retrieve the next page of results.
         */
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.notifications.model.ListChannelsResponse) : this() {
            this.channels = x.channels
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notifications.model.ListChannelsResponse = aws.sdk.kotlin.services.notifications.model.ListChannelsResponse(this)

        internal fun correctErrors(): Builder {
            // Only channels is defaulted because it is the one field the constructor requires;
            // nextToken is left null.
            if (channels == null) channels = emptyList()
            return this
        }
    }
}
