/*
 * Builds the HTTP request for fetching one managed notification configuration: a GET with no body,
 * whose path is the fixed segment managed-notification-configurations followed by the request's
 * arn encoded as a label value.
 */
package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.GetManagedNotificationConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetManagedNotificationConfigurationOperationSerializer : HttpSerializer.NonStreaming<GetManagedNotificationConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: GetManagedNotificationConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        val url = builder.url
        url.path.encodedSegments {
            add(PercentEncoding.path.encode("managed-notification-configurations"))
            // A null arn fails here with an IllegalArgumentException before any request is sent,
            // since the path cannot be formed without it.
            add(requireNotNull(input.arn) { "arn is bound to the URI and must not be null" }.let { PercentEncoding.smithyLabel.encode(it) })
        }
        return builder
    }
}
