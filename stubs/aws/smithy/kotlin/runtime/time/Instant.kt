// Stand-in for the runtime, written from its callers in this project: only the members they use.
package aws.smithy.kotlin.runtime.time

import java.time.format.DateTimeFormatter

/**
 * The text forms a timestamp is written in.
 */
public enum class TimestampFormat { ISO_8601 }

/**
 * A point in time, held by java.time.Instant.
 */
public class Instant private constructor(private val value: java.time.Instant) {
    public fun format(fmt: TimestampFormat): String = when (fmt) {
        TimestampFormat.ISO_8601 -> DateTimeFormatter.ISO_INSTANT.format(value)
    }

    override fun equals(other: Any?): Boolean = other is Instant && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = format(TimestampFormat.ISO_8601)

    public companion object {
        public fun fromEpochSeconds(seconds: Long): Instant = Instant(java.time.Instant.ofEpochSecond(seconds))

        /**
         * Reads an ISO 8601 date-time with a zone offset or "Z", e.g. 2024-05-01T10:00:00.5Z.
         */
        public fun fromIso8601(ts: String): Instant = Instant(DateTimeFormatter.ISO_OFFSET_DATE_TIME.parse(ts, java.time.Instant::from))
    }
}
