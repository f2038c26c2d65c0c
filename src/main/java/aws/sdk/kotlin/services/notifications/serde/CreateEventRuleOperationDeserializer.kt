package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.CreateEventRuleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateEventRuleOperationDeserializer : HttpDeserializer.NonStreaming<CreateEventRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateEventRuleResponse {
        val response = call.response
        // throwCreateEventRuleError returns Nothing, so a non-success status never reaches the
        // builder below.
        if (!response.status.isSuccess()) {
            throwCreateEventRuleError(context, call, payload)
        }
        val builder = CreateEventRuleResponse.Builder()
        // A null payload still produces a response, with every body field left unset.
        if (payload != null) {
            deserializeCreateEventRuleOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
