package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.GetNotificationConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetNotificationConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<GetNotificationConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetNotificationConfigurationResponse {
        val response = call.response
        // Error statuses always throw here, so the builder only ever sees success responses.
        if (!response.status.isSuccess()) throwGetNotificationConfigurationError(context, call, payload)
        val builder = GetNotificationConfigurationResponse.Builder()
        
        // A null payload produces a response with every field unset.
        payload?.also {
            deserializeGetNotificationConfigurationOperationBody(builder, it)
        }
        
        builder.correctErrors()
        return builder.build()
    }
}
