/*
 * Builds the GET request for one managed notification event. The path is
 * managed-notification-events followed by the arn as a label, and there is an optional locale
 * query parameter.
 */
package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.GetManagedNotificationEventRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetManagedNotificationEventOperationSerializer : HttpSerializer.NonStreaming<GetManagedNotificationEventRequest> {
    override fun serialize(context: ExecutionContext, input: GetManagedNotificationEventRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        val url = builder.url
        url.path.encodedSegments {
            add(PercentEncoding.path.encode("managed-notification-events"))
            add(requireNotNull(input.arn) { "arn is bound to the URI and must not be null" }.let { PercentEncoding.smithyLabel.encode(it) })
        }
        // Parameters are added in decoded form and encoded with the label encoding. A null locale
        // adds no parameter; otherwise the value property of the locale is sent.
        url.parameters.decodedParameters(PercentEncoding.smithyLabel) {
            input.locale?.also { add("locale", it.value) }
        }
        return builder
    }
}
