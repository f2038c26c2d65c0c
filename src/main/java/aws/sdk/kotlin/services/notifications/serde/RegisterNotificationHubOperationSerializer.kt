/*
 * Builds the HTTP request for RegisterNotificationHub as a POST to /notification-hubs whose JSON
 * body carries at most the notificationHubRegion field. The serializer class sets method and path,
 * then fills the body through serializeRegisterNotificationHubOperationBody and adds a JSON
 * content type.
 */
package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.RegisterNotificationHubRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class RegisterNotificationHubOperationSerializer : HttpSerializer.NonStreaming<RegisterNotificationHubRequest> {
    override fun serialize(context: ExecutionContext, input: RegisterNotificationHubRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/notification-hubs"
        builder.body = HttpBody.fromBytes(serializeRegisterNotificationHubOperationBody(context, input))
        // setMissing keeps any Content-Type that is already on the request, and the header is
        // added only when the body is not HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeRegisterNotificationHubOperationBody(context: ExecutionContext, input: RegisterNotificationHubRequest): ByteArray {
    val serializer = JsonSerializer()

    val NOTIFICATIONHUBREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("notificationHubRegion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NOTIFICATIONHUBREGION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null region leaves the field out, giving the body {}; a region of "us-east-1" gives
        // {"notificationHubRegion":"us-east-1"}.
        input.notificationHubRegion?.let { field(NOTIFICATIONHUBREGION_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
