/*
 * Turns the HTTP response of the get-managed-notification-event call into either a
 * GetManagedNotificationEventResponse or a thrown exception. deserialize checks the status first.
 * A non-success status goes to throwGetManagedNotificationEventError, which picks an exception
 * type from the error code parsed from the headers and body. A success body is read by
 * deserializeGetManagedNotificationEventOperationBody into the builder that deserialize then
 * builds.
 */
package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.GetManagedNotificationEventResponse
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

class GetManagedNotificationEventOperationDeserializer : HttpDeserializer.NonStreaming<GetManagedNotificationEventResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetManagedNotificationEventResponse {
        val response = call.response
        // throwGetManagedNotificationEventError returns Nothing, so for any non-success status the
        // builder below is never created.
        if (!response.status.isSuccess()) throwGetManagedNotificationEventError(context, call, payload)
        val builder = GetManagedNotificationEventResponse.Builder()
        
        // A null payload skips body parsing, leaving every builder field unset before
        // correctErrors and build.
        payload?.also {
            deserializeGetManagedNotificationEventOperationBody(builder, it)
        }
        
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetManagedNotificationEventError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read into bytes, so the response is rebuilt around them,
    // letting each per-error deserializer read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = NotificationsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Only these five codes map to typed exceptions; any other code, including a missing one,
    // yields a plain NotificationsException with the parsed message.
    val exception = when(errorDetails.code) {
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> NotificationsException(message = errorDetails.message)
    }

    // attach error metadata taken from the response
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)

    throw exception
}

internal fun deserializeGetManagedNotificationEventOperationBody(builder: GetManagedNotificationEventResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("content"))
    val CREATION_TIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val MANAGED_NOTIFICATION_CONFIGURATION_ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("managedNotificationConfigurationArn"))
    val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CONTENT_DESCRIPTOR)
        field(CREATION_TIME_DESCRIPTOR)
        field(MANAGED_NOTIFICATION_CONFIGURATION_ARN_DESCRIPTOR)
    }

    // Reads the object key by key. findNextFieldIndex gives the index of a matching descriptor,
    // null at the end of the object, or another value for an unknown key, which is skipped. For
    // {"arn":"a","extra":1}, arn is set, extra is skipped, then null ends the loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when(findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // content is a nested structure, read by its own function from the same
                // deserializer at its current position.
                CONTENT_DESCRIPTOR.index -> builder.content = deserializeManagedNotificationEventDocument(deserializer)
                CREATION_TIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                MANAGED_NOTIFICATION_CONFIGURATION_ARN_DESCRIPTOR.index -> builder.managedNotificationConfigurationArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
