/*
 * Builds the HTTP request for deleting a notification configuration. The request is a DELETE with
 * no body, and its path is the fixed segment notification-configurations followed by the request's
 * arn.
 */
package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.DeleteNotificationConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteNotificationConfigurationOperationSerializer : HttpSerializer.NonStreaming<DeleteNotificationConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteNotificationConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // A null arn stops serialization here with IllegalArgumentException, because the URI
            // path requires it.
            val arnSeg = requireNotNull(input.arn) { "arn is bound to the URI and must not be null" }
            // The fixed segment gets path encoding and the arn gets label encoding, so an arn of x
            // gives the path /notification-configurations/x.
            path.encodedSegments { add(PercentEncoding.path.encode("notification-configurations")); add(PercentEncoding.smithyLabel.encode(arnSeg)) }
        }
        return builder
    }
}
