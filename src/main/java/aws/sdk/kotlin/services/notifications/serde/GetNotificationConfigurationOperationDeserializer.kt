/*
 * Turns the HTTP response of the get-notification-configuration call into a
 * GetNotificationConfigurationResponse or a thrown exception. deserialize sends non-success
 * statuses to throwGetNotificationConfigurationError, which maps the error code to a typed
 * exception and attaches response metadata. A success body goes to
 * deserializeGetNotificationConfigurationOperationBody, which fills the builder field by field.
 * Three fields arrive as strings and are converted to enum types through their fromValue
 * functions.
 */
package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.AggregationDuration
import aws.sdk.kotlin.services.notifications.model.GetNotificationConfigurationResponse
import aws.sdk.kotlin.services.notifications.model.NotificationConfigurationStatus
import aws.sdk.kotlin.services.notifications.model.NotificationConfigurationSubtype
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

class GetNotificationConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<GetNotificationConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetNotificationConfigurationResponse {
        val response = call.response
        // The error function returns Nothing, so nothing after this line runs for a failed status.
        if (!response.status.isSuccess()) throwGetNotificationConfigurationError(context, call, payload)
        val builder = GetNotificationConfigurationResponse.Builder()
        
        // Without a payload no field is set, and correctErrors and build still run on the empty
        // builder.
        payload?.also {
            deserializeGetNotificationConfigurationOperationBody(builder, it)
        }
        
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetNotificationConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the already-read payload bytes so each typed deserializer
    // below can read the body again from wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // Headers and a body that do not parse as a restJson1 error give a generic
        // NotificationsException, with the parse failure as cause and no error details in its
        // metadata.
        throw NotificationsException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The code is matched exactly as a string, so the order of branches does not matter. An
    // unknown or missing code falls back to a NotificationsException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> NotificationsException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so typed and generic exceptions alike
    // carry the response and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetNotificationConfigurationOperationBody(builder: GetNotificationConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val AGGREGATIONDURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("aggregationDuration"))

    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))

    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))

    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))

    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))

    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))

    val SUBTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("subtype"))
    // JSON keys are matched against the descriptors registered here; a field left out of this list
    // would be skipped as unknown.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGGREGATIONDURATION_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(SUBTYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The wire string is passed to AggregationDuration.fromValue; status and subtype
                // below are converted the same way with their own enum types.
                AGGREGATIONDURATION_DESCRIPTOR.index -> builder.aggregationDuration = deserializeString().let { AggregationDuration.fromValue(it) }
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // creationTime is read as an ISO 8601 timestamp string.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { NotificationConfigurationStatus.fromValue(it) }
                SUBTYPE_DESCRIPTOR.index -> builder.subtype = deserializeString().let { NotificationConfigurationSubtype.fromValue(it) }
                // null marks the end of the object and ends the loop. Keys matching no descriptor
                // are skipped, so extra response fields do not fail parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
