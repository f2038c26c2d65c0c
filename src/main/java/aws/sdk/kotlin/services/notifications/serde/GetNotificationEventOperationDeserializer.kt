package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.GetNotificationEventResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetNotificationEventOperationDeserializer : HttpDeserializer.NonStreaming<GetNotificationEventResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetNotificationEventResponse {
        val response = call.response
        // Non-2xx statuses go to the error path, which always throws, so the body is never parsed
        // as a result.
        if (!response.status.isSuccess()) {
            throwGetNotificationEventError(context, call, payload)
        }

        val builder = GetNotificationEventResponse.Builder()
        // A missing body leaves every field unset rather than failing.
        if (payload != null) {
            deserializeGetNotificationEventOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
