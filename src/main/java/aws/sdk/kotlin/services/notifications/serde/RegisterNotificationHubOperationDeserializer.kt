/*
 * Turns the HTTP response of the RegisterNotificationHub call into either a
 * RegisterNotificationHubResponse or a thrown exception. The deserializer class checks the status
 * first: a failing status goes to throwRegisterNotificationHubError, and a successful one has its
 * JSON body read into a response builder by deserializeRegisterNotificationHubOperationBody. The
 * error path parses the error code, picks a matching exception deserializer and attaches error
 * metadata before throwing. Both paths read the same payload bytes, which arrive already buffered
 * as a ByteArray.
 */
package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.NotificationsException
import aws.sdk.kotlin.services.notifications.model.RegisterNotificationHubResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

public class RegisterNotificationHubOperationDeserializer : HttpDeserializer.NonStreaming<RegisterNotificationHubResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RegisterNotificationHubResponse {
        val response = call.response
        // The error function returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!response.status.isSuccess()) {
            throwRegisterNotificationHubError(context, call, payload)
        }
        val builder = RegisterNotificationHubResponse.Builder()
        // A null payload skips body parsing entirely, so every response field keeps the builder's
        // initial value before correctErrors and build run.
        if (payload != null) {
            deserializeRegisterNotificationHubOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwRegisterNotificationHubError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the response, and the call is copied around it, so the
    // per-code deserializers and the metadata helper get a response that carries the body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = NotificationsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, errorDetails = null)
        throw e
    }
    // The parsed error code chooses the exception type: for example, code "ThrottlingException"
    // builds a ThrottlingException from the same payload, and any code not listed here falls back
    // to a plain NotificationsException carrying only the parsed message.
    val exception = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> NotificationsException(errorDetails.message)
    }
    // Unlike the parse-failure branch, the parsed error details are passed here, so the thrown
    // exception carries the code and message.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Deserialize the operation body of RegisterNotificationHub
 */
internal fun deserializeRegisterNotificationHubOperationBody(builder: RegisterNotificationHubResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // The JSON key names in these descriptors must match the wire names exactly, because a key
    // that matches no descriptor is skipped silently.
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val LASTACTIVATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastActivationTime"))
    val NOTIFICATIONHUBREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("notificationHubRegion"))
    val STATUSSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("statusSummary"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(LASTACTIVATIONTIME_DESCRIPTOR)
        field(NOTIFICATIONHUBREGION_DESCRIPTOR)
        field(STATUSSUMMARY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex yields the index of the descriptor whose key comes next, or null
            // at the end of the object; keys that match no descriptor go to skipValue, so they are
            // ignored instead of failing.
            when (findNextFieldIndex()) {
                // Both timestamps are expected as ISO 8601 strings rather than epoch numbers.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                LASTACTIVATIONTIME_DESCRIPTOR.index -> builder.lastActivationTime = deserializeInstant(TimestampFormat.ISO_8601)
                NOTIFICATIONHUBREGION_DESCRIPTOR.index -> builder.notificationHubRegion = deserializeString()
                // The nested status summary object is read in place from the same deserializer,
                // which then continues with the next key of the outer object.
                STATUSSUMMARY_DESCRIPTOR.index -> builder.statusSummary = deserializeNotificationHubStatusSummaryDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
