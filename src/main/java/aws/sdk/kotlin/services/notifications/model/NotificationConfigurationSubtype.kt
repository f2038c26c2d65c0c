package aws.sdk.kotlin.services.notifications.model

/**
 * The subtype of a notification configuration.
 *
 * No value is known to this version of the SDK, so every value is held as SdkUnknown.
 */
public sealed class NotificationConfigurationSubtype {
    public abstract val value: kotlin.String

    /**
     * Contains all the values unknown to this version of the SDK.
     */
    public data class SdkUnknown(override val value: kotlin.String) : NotificationConfigurationSubtype() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Never throws: any string, including an empty one, yields SdkUnknown carrying it.
         */
        public fun fromValue(value: kotlin.String): NotificationConfigurationSubtype = SdkUnknown(value)

        /**
         * Holds only the known values, never SdkUnknown, so this list is empty.
         */
        public fun values(): List<NotificationConfigurationSubtype> = listOf()
    }
}
