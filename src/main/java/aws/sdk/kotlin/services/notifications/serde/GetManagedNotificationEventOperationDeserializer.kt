package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.GetManagedNotificationEventResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetManagedNotificationEventOperationDeserializer : HttpDeserializer.NonStreaming<GetManagedNotificationEventResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetManagedNotificationEventResponse {
        val response = call.response
        // Non-success statuses never reach the builder, because the error function always throws.
        if (!response.status.isSuccess()) throwGetManagedNotificationEventError(context, call, payload)
        val builder = GetManagedNotificationEventResponse.Builder()
        
        // A null payload leaves every response field unset, and the builder is still built.
        payload?.also {
            deserializeGetManagedNotificationEventOperationBody(builder, it)
        }
        
        builder.correctErrors()
        return builder.build()
    }
}
