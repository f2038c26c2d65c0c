package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.NotificationsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Maps a restJson1 error response to a typed NotificationsException and always throws it.
 */
internal fun throwDeregisterNotificationHubError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call's response holds the payload that was already read, so the chosen
    // deserializer can parse the body again.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = NotificationsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    val deserializer = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer()
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
        "InternalServerException" -> InternalServerExceptionDeserializer()
        "ValidationException" -> ValidationExceptionDeserializer()
        "ConflictException" -> ConflictExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        else -> null
    }

    // An unmapped error code falls back to a generic NotificationsException carrying only the
    // service message.
    val e = if (deserializer == null) {
        NotificationsException(errorDetails.message)
    } else {
        deserializer.deserialize(context, wrappedCall, payload)
    }

    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}
