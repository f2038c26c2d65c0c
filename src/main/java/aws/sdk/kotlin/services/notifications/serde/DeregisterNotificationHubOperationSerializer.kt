/*
 * Builds the HTTP request for deregistering a notification hub. The request is a DELETE with no
 * body, and its path is the fixed segment notification-hubs followed by the request's hub region.
 */
package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.DeregisterNotificationHubRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeregisterNotificationHubOperationSerializer : HttpSerializer.NonStreaming<DeregisterNotificationHubRequest> {
    override fun serialize(context: ExecutionContext, input: DeregisterNotificationHubRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // A null region stops serialization here with IllegalArgumentException, because the
            // path cannot be built without it.
            val notificationHubRegionSeg = requireNotNull(input.notificationHubRegion) { "notificationHubRegion is bound to the URI and must not be null" }
            // The fixed segment gets path encoding and the region gets label encoding, so a region
            // of r gives the path /notification-hubs/r.
            path.encodedSegments { add(PercentEncoding.path.encode("notification-hubs")); add(PercentEncoding.smithyLabel.encode(notificationHubRegionSeg)) }
        }
        return builder
    }
}
