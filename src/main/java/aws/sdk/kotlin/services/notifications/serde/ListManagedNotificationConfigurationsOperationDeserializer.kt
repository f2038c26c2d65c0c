package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.ListManagedNotificationConfigurationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for 'ListManagedNotificationConfigurations' operation.
 */
internal class ListManagedNotificationConfigurationsOperationDeserializer : HttpDeserializer.NonStreaming<ListManagedNotificationConfigurationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListManagedNotificationConfigurationsResponse {
        val response = call.response
        // Non-success statuses always throw here, so no response is built for them.
        if (!response.status.isSuccess()) throwListManagedNotificationConfigurationsError(context, call, payload)

        val builder = ListManagedNotificationConfigurationsResponse.Builder()
        // A null payload leaves every field unset.
        if (payload != null) deserializeListManagedNotificationConfigurationsOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
