package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.CreateEventRuleRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateEventRuleOperationSerializer : HttpSerializer.NonStreaming<CreateEventRuleRequest> {
    override fun serialize(context: ExecutionContext, input: CreateEventRuleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // The request is a POST to a fixed path. All input fields go in the JSON body, none in the
        // path or query.
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/event-rules"
        }
        val payload = serializeCreateEventRuleOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already set. An empty body gets no Content-Type
        // header.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
