/*
 * Turns the reply to a delete-notification-configuration call into either an empty response object
 * or a thrown exception. deserialize checks the status first; on failure it hands the call to
 * throwDeleteNotificationConfigurationError. That function parses the restJson1 error, picks an
 * exception deserializer by error code, attaches error metadata and throws. The body of a
 * successful reply is never read.
 */
package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.DeleteNotificationConfigurationResponse
import aws.sdk.kotlin.services.notifications.model.NotificationsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteNotificationConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteNotificationConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteNotificationConfigurationResponse {
        val response = call.response
        // The error function returns Nothing, so the builder below is reached only for success
        // statuses.
        if (!response.status.isSuccess()) throwDeleteNotificationConfigurationError(context, call, payload)
        val builder = DeleteNotificationConfigurationResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteNotificationConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to copies of the response and call so that the per-code deserializer
    // and the metadata step can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = NotificationsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // A code not listed here gives null, so the error falls back to a plain NotificationsException
    // that carries only the parsed message.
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

    // Metadata is set on whichever exception was built, so generic and specific errors both carry
    // the response and the parsed details.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}
