/*
 * Builds the GET request that fetches a managed notification child event. The path is a fixed
 * segment followed by the encoded arn, and an optional locale becomes a query parameter.
 */
package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.GetManagedNotificationChildEventRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetManagedNotificationChildEventOperationSerializer : HttpSerializer.NonStreaming<GetManagedNotificationChildEventRequest> {
    override fun serialize(context: ExecutionContext, input: GetManagedNotificationChildEventRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        // The arn forms the second path segment, so a null arn throws IllegalArgumentException
        // before any URL is built.
        require(input.arn != null) { "arn is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("managed-notification-child-events"))
            // The arn uses label encoding, not the path encoding applied to the fixed segment
            // before it.
            add(PercentEncoding.smithyLabel.encode(input.arn))
        }
        builder.url.parameters.decodedParameters(PercentEncoding.smithyLabel) {
            // The query carries the locale's value string, and no locale key is added when it is
            // null.
            if (input.locale != null) {
                input.locale?.let { add("locale", it.value) }
            }
        }
        return builder
    }
}
