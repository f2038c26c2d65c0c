package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.ListOrganizationalUnitsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListOrganizationalUnitsOperationDeserializer : HttpDeserializer.NonStreaming<ListOrganizationalUnitsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListOrganizationalUnitsResponse {
        // The error path returns Nothing, so a non-2xx response never reaches the builder.
        if (!call.response.status.isSuccess()) throwListOrganizationalUnitsError(context, call, payload)
        val builder = ListOrganizationalUnitsResponse.Builder()
        // A null payload yields a response with all fields unset.
        if (payload != null) {
            deserializeListOrganizationalUnitsOperationBody(builder, payload)
        }
        // Runs before build so that build does not fail on fields the body left unset.
        builder.correctErrors()
        return builder.build()
    }
}
