/*
 * Turns the reply to a deregister-notification-hub call into a response holding the hub region and
 * status summary, or into a thrown exception. deserialize checks the status first. On success,
 * deserializeDeregisterNotificationHubOperationBody walks the JSON body using the field
 * descriptors below. On failure, throwDeregisterNotificationHubError parses the restJson1 error,
 * picks an exception deserializer by error code, attaches metadata and throws.
 */
package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.DeregisterNotificationHubResponse
import aws.sdk.kotlin.services.notifications.model.NotificationsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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
        // This call never returns, so the builder steps below run only for success statuses.
        if (!response.status.isSuccess()) throwDeregisterNotificationHubError(context, call, payload)
        val builder = DeregisterNotificationHubResponse.Builder()
        // With a null payload the builder stays empty, and only correctErrors runs before build.
        if (payload != null) deserializeDeregisterNotificationHubOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeDeregisterNotificationHubOperationBody(builder: DeregisterNotificationHubResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // findNextFieldIndex matches each JSON key against OBJ_DESCRIPTOR by serial name. For the body
    // {"notificationHubRegion":"r","other":1}, the region is set to r, other is skipped, and then
    // null ends the loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                NOTIFICATIONHUBREGION_DESCRIPTOR.index -> builder.notificationHubRegion = deserializeString()
                // The nested status summary is read by a separate document function that is given
                // the same JsonDeserializer, so it continues from the current position.
                STATUSSUMMARY_DESCRIPTOR.index -> builder.statusSummary = deserializeNotificationHubStatusSummaryDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
    }
}

/**
 * These JSON names must match the body's keys exactly, and the descriptors' index values are what
 * the when branches above compare against.
 */
private val NOTIFICATIONHUBREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("notificationHubRegion"))
private val STATUSSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("statusSummary"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(NOTIFICATIONHUBREGION_DESCRIPTOR)
    field(STATUSSUMMARY_DESCRIPTOR)
}

internal fun throwDeregisterNotificationHubError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the response so that the later steps can read the body
    // again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // This is reached when the error body cannot be parsed; the thrown exception wraps the
        // cause and carries response metadata without error details.
        val e = NotificationsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Unlisted or missing codes select no deserializer and fall back to a generic exception that
    // carries the parsed message.
    val deserializer = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer()
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
        "InternalServerException" -> InternalServerExceptionDeserializer()
        "ValidationException" -> ValidationExceptionDeserializer()
        "ConflictException" -> ConflictExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        else -> null
    }

    val e = if (deserializer == null) {
        NotificationsException(errorDetails.message)
    } else {
        deserializer.deserialize(context, wrappedCall, payload)
    }

    // Generic and specific exceptions alike get the response and the parsed error details attached
    // before being thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}
