/*
 * Builds the HTTP request for deleting an event rule. The request is a DELETE with no body, and
 * its path is the fixed segment event-rules followed by the request's arn.
 */
package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.DeleteEventRuleRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteEventRuleOperationSerializer : HttpSerializer.NonStreaming<DeleteEventRuleRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteEventRuleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // A null arn stops serialization here with IllegalArgumentException, because the path
            // cannot be formed without it.
            val arnSeg = requireNotNull(input.arn) { "arn is bound to the URI and must not be null" }
            // The fixed segment uses path encoding and the arn uses label encoding, so an arn of x
            // gives the path /event-rules/x.
            path.encodedSegments { add(PercentEncoding.path.encode("event-rules")); add(PercentEncoding.smithyLabel.encode(arnSeg)) }
        }
        return builder
    }
}
