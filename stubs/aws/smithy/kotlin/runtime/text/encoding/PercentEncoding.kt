// Stand-in for the runtime, written from its callers in this project: only the members they use.
package aws.smithy.kotlin.runtime.text.encoding

/**
 * Percent-encodes the UTF-8 bytes of a string, except the characters [unencoded] holds.
 */
public class PercentEncoding private constructor(private val unencoded: String) {
    public fun encode(decoded: String): String = buildString {
        for (b in decoded.toByteArray(Charsets.UTF_8)) {
            val c = (b.toInt() and 0xff).toChar()
            if (c.isLetterOrDigit() && c.code < 0x80 || c in unencoded) append(c) else append("%%%02X".format(c.code))
        }
    }

    public companion object {
        /**
         * A literal path segment: "/" is encoded, the other characters a segment may hold are not.
         */
        public val path: PercentEncoding = PercentEncoding("-._~!$&'()*+,;=:@")

        /**
         * A bound label or query value: every reserved character is encoded, so an ARN stays one
         * segment.
         */
        public val smithyLabel: PercentEncoding = PercentEncoding("-._~")
    }
}
