package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.DeregisterNotificationHubResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class DeregisterNotificationHubOperationDeserializer : HttpDeserializer.NonStreaming<DeregisterNotificationHubResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeregisterNotificationHubResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDeregisterNotificationHubError(context, call, payload)
        val builder = DeregisterNotificationHubResponse.Builder()
        // With no payload, both response fields stay unset, but the builder is still corrected and
        // built.
        if (payload != null) deserializeDeregisterNotificationHubOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeDeregisterNotificationHubOperationBody(builder: DeregisterNotificationHubResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Fields are read in whatever order they arrive. Unknown keys are skipped, so extra fields
    // from the service do not break parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                NOTIFICATIONHUBREGION_DESCRIPTOR.index -> builder.notificationHubRegion = deserializeString()
                // statusSummary is a nested object, so it is handed to its own deserializer rather
                // than read as a scalar.
                STATUSSUMMARY_DESCRIPTOR.index -> builder.statusSummary = deserializeNotificationHubStatusSummaryDocument(deserializer)
                // findNextFieldIndex returns null at the end of the object.
                null -> break
                else -> skipValue()
            }
        }
    }
}

private val NOTIFICATIONHUBREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("notificationHubRegion"))
private val STATUSSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("statusSummary"))
/**
 * findNextFieldIndex only matches fields registered here. A new response field needs a descriptor
 * here and a case in the loop above.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(NOTIFICATIONHUBREGION_DESCRIPTOR)
    field(STATUSSUMMARY_DESCRIPTOR)
}
