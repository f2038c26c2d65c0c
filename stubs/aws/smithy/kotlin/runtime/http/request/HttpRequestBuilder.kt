// Stand-in for the runtime, written from its callers in this project: only the members they use.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * A request being built: method, URL, headers and body, each readable back.
 */
public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}

/**
 * The path and query of a request; [toString] gives them encoded, as sent.
 */
public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
    public val parameters: QueryParameters = QueryParameters()

    override fun toString(): String = if (parameters.encoded.isEmpty()) path.encoded else "${path.encoded}?${parameters.encoded}"
}

public class PathBuilder {
    /**
     * The whole path, already percent-encoded.
     */
    public var encoded: String = ""

    /**
     * Appends segments that are already encoded, each after a "/".
     */
    public fun encodedSegments(block: MutableList<String>.() -> Unit) {
        encoded += mutableListOf<String>().apply(block).joinToString("") { "/$it" }
    }
}

public class QueryParameters {
    private val entries = mutableListOf<Pair<String, String>>()
    private var encoding: PercentEncoding = PercentEncoding.smithyLabel

    /**
     * The query string without "?", each key and value encoded.
     */
    public val encoded: String
        get() = entries.joinToString("&") { (k, v) -> "${encoding.encode(k)}=${encoding.encode(v)}" }

    /**
     * The block adds keys and values as they are; [encoding] encodes them on output.
     */
    public fun decodedParameters(encoding: PercentEncoding, block: DecodedParameters.() -> Unit) {
        this.encoding = encoding
        DecodedParameters().apply(block)
    }

    public inner class DecodedParameters {
        public fun add(key: String, value: String) {
            entries += key to value
        }
    }
}
