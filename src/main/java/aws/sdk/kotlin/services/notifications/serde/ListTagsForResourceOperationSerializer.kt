/*
 * Builds the GET request for listing tags, with the path /tags/{arn} and no body or query
 * parameters.
 */
package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.ListTagsForResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListTagsForResourceOperationSerializer : HttpSerializer.NonStreaming<ListTagsForResourceRequest> {
    override fun serialize(context: ExecutionContext, input: ListTagsForResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // A null arn throws IllegalArgumentException before any path segment is added.
            require(input.arn != null) { "arn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.path.encode("tags"))
                // The arn is added as a single segment using label encoding, while the literal
                // "tags" uses plain path encoding.
                add(PercentEncoding.smithyLabel.encode(input.arn))
            }
        }
        return builder
    }
}
