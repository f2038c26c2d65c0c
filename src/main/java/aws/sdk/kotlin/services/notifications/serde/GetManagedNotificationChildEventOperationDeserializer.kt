/*
 * Decodes the HTTP response of the GetManagedNotificationChildEvent call. When the status is a
 * success, the JSON body is read into a response Builder, which is corrected and then built. Any
 * other status goes to the error function, which always throws. That function parses the error
 * code and message, picks a typed exception deserializer by code, attaches error metadata and
 * throws the result.
 */
package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.GetManagedNotificationChildEventResponse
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

public class GetManagedNotificationChildEventOperationDeserializer : HttpDeserializer.NonStreaming<GetManagedNotificationChildEventResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetManagedNotificationChildEventResponse {
        val response = call.response
        // The error function returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!response.status.isSuccess()) {
            throwGetManagedNotificationChildEventError(context, call, payload)
        }
        val builder = GetManagedNotificationChildEventResponse.Builder()
        // With no body, every field stays null until correctErrors runs.
        if (payload != null) {
            deserializeGetManagedNotificationChildEventOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetManagedNotificationChildEventError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is reattached to a copy of the response, so the body travels with the call that
    // the exception deserializers and the metadata receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the code and message cannot be parsed, the parse failure becomes the cause, and
        // metadata is set with no error details.
        val err = NotificationsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Only five codes map to typed exceptions. Any other code, ConflictException for example,
    // becomes a plain NotificationsException that holds the parsed message.
    val e = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> NotificationsException(errorDetails.message)
    }

    // One call sets the metadata for whichever branch produced e, including the fallback.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeGetManagedNotificationChildEventOperationBody(builder: GetManagedNotificationChildEventResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("content"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val MANAGEDNOTIFICATIONCONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("managedNotificationConfigurationArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CONTENT_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(MANAGEDNOTIFICATIONCONFIGURATIONARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The nested reader shares this deserializer, so it consumes the content object
                // from the same stream and the loop resumes at the next key.
                CONTENT_DESCRIPTOR.index -> builder.content = deserializeManagedNotificationChildEventDocument(deserializer)
                // creationTime is read as an ISO 8601 text timestamp, not as epoch seconds.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                MANAGEDNOTIFICATIONCONFIGURATIONARN_DESCRIPTOR.index -> builder.managedNotificationConfigurationArn = deserializeString()
                // null marks the end of the object, and any unrecognised key is skipped with its
                // value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
