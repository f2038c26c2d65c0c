/*
 * Shared test helpers: fixed values for an ARN, its encoded form and a timestamp. Extension
 * functions run a serializer and render its request as text, or wrap a body in an HTTP response
 * and run a deserializer on it. Both directions use the one shared ExecutionContext.
 */
package aws.sdk.kotlin.services.notifications

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The single context passed by both the request and read helpers.
 */
val context = ExecutionContext()

/**
 * Holds colons and a slash, so it shows how path and query values get encoded.
 */
const val ARN = "arn:example:notifications::111122223333:configuration/a01"

// ARN as one encoded path segment.
const val ENCODED_ARN = "arn%3Aexample%3Anotifications%3A%3A111122223333%3Aconfiguration%2Fa01"

/**
 * The same instant as the timestamp strings in the test bodies.
 */
val T1: Instant = Instant.fromIso8601("2024-05-01T10:00:00Z")

fun <T> HttpSerializer.NonStreaming<T>.request(input: T): HttpRequestBuilder = serialize(context, input)

/**
 * "METHOD path?query", as the request would be sent.
 */
fun HttpRequestBuilder.line(): String = "$method $url"

/**
 * Returns null when readAll yields no bytes.
 */
fun HttpRequestBuilder.bodyText(): String? = body.readAll()?.decodeToString()

/**
 * Passes [body] to the deserializer as a response with [status] and, when given, the
 * X-Amzn-Errortype header.
 */
fun <T> HttpDeserializer.NonStreaming<T>.read(body: String?, status: Int = 200, errorType: String? = null): T {
    val headers = Headers()
    // The header is added only when errorType is given, so error tests can also make the code come
    // from the body.
    errorType?.let { headers["X-Amzn-Errortype"] = it }
    val payload = body?.encodeToByteArray()
    // A null body becomes HttpBody.Empty, and the same bytes are also passed on as the payload.
    val response = HttpResponse(HttpStatusCode(status), headers, payload?.let { HttpBody.fromBytes(it) } ?: HttpBody.Empty)
    // The request side is an empty builder; only the response and the payload carry data.
    return deserialize(context, HttpCall(HttpRequestBuilder(), response), payload)
}
