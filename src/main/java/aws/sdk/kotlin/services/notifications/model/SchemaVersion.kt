/*
 * Maps schema version strings to a closed set of known values, wrapping any other string in
 * SdkUnknown so it keeps its raw value; values lists only the known cases.
 */
package aws.sdk.kotlin.services.notifications.model

public sealed class SchemaVersion {
    public abstract val value: String

    public object SchemaVersion1_0 : SchemaVersion() {
        override val value: String = "v1.0"

        /**
         * Returns the Kotlin name, not the wire string; use value for that.
         */
        override fun toString(): String = "SchemaVersion1_0"
    }

    public data class SdkUnknown(override val value: String) : SchemaVersion() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): SchemaVersion = when (value) {
            "v1.0" -> SchemaVersion1_0
            else -> SdkUnknown(value)
        }

        public fun values(): List<SchemaVersion> = values

        private val values: List<SchemaVersion> by lazy {
            listOf(
                SchemaVersion1_0,
            )
        }
    }
}
