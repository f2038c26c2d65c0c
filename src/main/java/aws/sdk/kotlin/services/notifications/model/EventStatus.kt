/*
 * Maps event health status strings to a closed set of objects, with SdkUnknown carrying any string
 * not matched. fromValue converts a raw string, and value returns it. values() lists only the two
 * known cases.
 */
package aws.sdk.kotlin.services.notifications.model

/**
 * Health status of events.
 */
public sealed class EventStatus {
    public abstract val value: kotlin.String

    public object Healthy : EventStatus() {
        override val value: String = "HEALTHY"

        override fun toString(): String = "Healthy"
    }

    public object Unhealthy : EventStatus() {
        override val value: String = "UNHEALTHY"

        override fun toString(): String = "Unhealthy"
    }

    /**
     * Contains all the values unknown to this version of the SDK.
     */
    public data class SdkUnknown(override val value: kotlin.String) : EventStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "HEALTHY" returns Healthy, but "healthy" becomes
         * SdkUnknown("healthy").
         */
        public fun fromValue(value: kotlin.String): EventStatus = when (value) {
            "HEALTHY" -> Healthy
            "UNHEALTHY" -> Unhealthy
            else -> SdkUnknown(value)
        }

        public fun values(): List<EventStatus> = values

        /**
         * Built lazily on first call to values(); SdkUnknown is not included, since it holds
         * arbitrary strings.
         */
        private val values: List<EventStatus> by lazy {
            listOf(
                Healthy,
                Unhealthy,
            )
        }
    }
}
