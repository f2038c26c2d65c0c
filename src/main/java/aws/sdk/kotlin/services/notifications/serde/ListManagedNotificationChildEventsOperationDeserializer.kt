package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.ListManagedNotificationChildEventsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListManagedNotificationChildEventsOperationDeserializer : HttpDeserializer.NonStreaming<ListManagedNotificationChildEventsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListManagedNotificationChildEventsResponse {
        val response = call.response
        // The error function returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!response.status.isSuccess()) {
            throwListManagedNotificationChildEventsError(context, call, payload)
        }
        val builder = ListManagedNotificationChildEventsResponse.Builder()
        // A null payload still produces a response, with every body field left unset.
        if (payload != null) {
            deserializeListManagedNotificationChildEventsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
