package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.DeleteNotificationConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteNotificationConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteNotificationConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteNotificationConfigurationResponse {
        val response = call.response
        // A non-success status never reaches the builder, because the error helper returns Nothing
        // and always throws.
        if (!response.status.isSuccess()) throwDeleteNotificationConfigurationError(context, call, payload)
        val builder = DeleteNotificationConfigurationResponse.Builder()

        // This response has no fields to read, so the payload is not parsed.
        builder.correctErrors()
        return builder.build()
    }
}
