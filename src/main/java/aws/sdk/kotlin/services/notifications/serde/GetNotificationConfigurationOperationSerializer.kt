/*
 * Builds the HTTP GET request that fetches one notification configuration. The path is the fixed
 * segment "notification-configurations" followed by the request's arn as a second segment, and no
 * body is set.
 */
package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.GetNotificationConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetNotificationConfigurationOperationSerializer : HttpSerializer.NonStreaming<GetNotificationConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: GetNotificationConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Fails with IllegalArgumentException before any path segment is added, so a request
            // with an empty label is never built.
            require(input.arn != null) { "arn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.path.encode("notification-configurations"))
                // The arn is caller data bound to a URI label, so it goes through the label
                // encoder rather than the path encoder used for the literal segment.
                add(PercentEncoding.smithyLabel.encode(input.arn))
            }
        }
        return builder
    }
}
