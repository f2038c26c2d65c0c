package aws.sdk.kotlin.services.notifications.model

/**
 * The override option of a channel association.
 *
 * No value is known to this version of the SDK, so every value is held as SdkUnknown.
 */
public sealed class ChannelAssociationOverrideOption {
    public abstract val value: kotlin.String

    /**
     * Contains all the values unknown to this version of the SDK.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ChannelAssociationOverrideOption() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Never throws: any string, including an empty one, yields SdkUnknown carrying it.
         */
        public fun fromValue(value: kotlin.String): ChannelAssociationOverrideOption = SdkUnknown(value)

        /**
         * Holds only the known values, never SdkUnknown, so this list is empty.
         */
        public fun values(): List<ChannelAssociationOverrideOption> = listOf()
    }
}
