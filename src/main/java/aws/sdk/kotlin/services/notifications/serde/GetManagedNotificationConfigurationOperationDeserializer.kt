package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.GetManagedNotificationConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetManagedNotificationConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<GetManagedNotificationConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetManagedNotificationConfigurationResponse {
        // Any non-success status goes to the error path, which returns Nothing, so the builder
        // below only ever sees success responses.
        if (!call.response.status.isSuccess()) {
            throwGetManagedNotificationConfigurationError(context, call, payload)
        }

        val builder = GetManagedNotificationConfigurationResponse.Builder()
        // A null payload leaves every field unset rather than failing.
        if (payload != null) {
            deserializeGetManagedNotificationConfigurationOperationBody(builder, payload)
        }
        // Called on both paths, including when no body was read.
        builder.correctErrors()
        return builder.build()
    }
}
