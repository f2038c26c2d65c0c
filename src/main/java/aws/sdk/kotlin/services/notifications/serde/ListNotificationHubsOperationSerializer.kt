/*
 * Builds the HTTP GET request that lists notification hubs: a fixed path plus optional paging
 * parameters taken from the request object, with no body.
 */
package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.ListNotificationHubsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListNotificationHubsOperationSerializer : HttpSerializer.NonStreaming<ListNotificationHubsRequest> {
    override fun serialize(context: ExecutionContext, input: ListNotificationHubsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encoded = "/notification-hubs"
            // Query values go in decoded and are encoded with the smithyLabel rules; each one is
            // added only when its input field is non-null, so a request with both fields null
            // sends the bare path with no query parameters.
            parameters.decodedParameters(PercentEncoding.smithyLabel) {
                if (input.maxResults != null) {
                    // maxResults is sent as its decimal text, e.g. 25 becomes the value "25".
                    this.add("maxResults", input.maxResults.toString())
                }
                if (input.nextToken != null) {
                    this.add("nextToken", input.nextToken)
                }
            }
        }
        return builder
    }
}
