/*
 * Turns the HTTP response of the get-notification-event call into a GetNotificationEventResponse
 * or a thrown exception. The deserializer class checks the status first. A failing status goes to
 * throwGetNotificationEventError, which reads the restJson1 error code and dispatches to a
 * matching exception deserializer. A successful status has its JSON body read field by field into
 * a builder by deserializeGetNotificationEventOperationBody, then correctErrors and build produce
 * the result.
 */
package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.GetNotificationEventResponse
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

internal class GetNotificationEventOperationDeserializer : HttpDeserializer.NonStreaming<GetNotificationEventResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetNotificationEventResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // Returns Nothing, so on a failing status control never reaches the builder below.
            throwGetNotificationEventError(context, call, payload)
        }

        val builder = GetNotificationEventResponse.Builder()
        if (payload != null) {
            deserializeGetNotificationEventOperationBody(builder, payload)
        }

        // Runs even when payload is null, in which case the response is built from an otherwise
        // untouched builder.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Every path throws. Both the parse-failure exception and the dispatched one get error metadata
 * from the response.
 */
internal fun throwGetNotificationEventError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the payload bytes, so each exception deserializer below receives the
    // same body the error code was read from.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An error body that cannot be parsed yields a generic NotificationsException that wraps
        // the cause and has no parsed error details attached.
        throw NotificationsException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Codes are matched exactly; for example, "ThrottlingException" goes to
    // ThrottlingExceptionDeserializer, while an unknown code falls to a generic
    // NotificationsException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> NotificationsException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetNotificationEventOperationBody(builder: GetNotificationEventResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))

    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("content"))

    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))

    val NOTIFICATIONCONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("notificationConfigurationArn"))
    // Registering the four fields gives each descriptor the index that findNextFieldIndex reports
    // when the matching JSON key is read.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CONTENT_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(NOTIFICATIONCONFIGURATIONARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null at the end of the object. Unrecognised
        // keys are skipped, and a repeated key overwrites the earlier assignment.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The same deserializer is passed on so the nested content object is consumed in
                // place before the loop continues.
                CONTENT_DESCRIPTOR.index -> builder.content = deserializeNotificationEventSchemaDocument(deserializer)
                // creationTime is expected as an ISO 8601 string rather than a numeric epoch
                // value.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                NOTIFICATIONCONFIGURATIONARN_DESCRIPTOR.index -> builder.notificationConfigurationArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
