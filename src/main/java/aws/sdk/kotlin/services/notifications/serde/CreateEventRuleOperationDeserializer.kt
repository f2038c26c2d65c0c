/*
 * Turns the HTTP response of the CreateEventRule call into a CreateEventRuleResponse, or into a
 * thrown exception. deserialize checks the status first and sends any non-success response to
 * throwCreateEventRuleError. That function reads the error code and message from the headers and
 * body, then hands off to the matching per-error deserializer. A successful body goes to
 * deserializeCreateEventRuleOperationBody, which fills the shared builder field by field before
 * deserialize builds the result.
 */
package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.CreateEventRuleResponse
import aws.sdk.kotlin.services.notifications.model.EventRuleStatusSummary
import aws.sdk.kotlin.services.notifications.model.NotificationsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class CreateEventRuleOperationDeserializer : HttpDeserializer.NonStreaming<CreateEventRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateEventRuleResponse {
        val response = call.response
        // Any non-success status takes the error path; throwCreateEventRuleError returns Nothing,
        // so the success code below never runs for it.
        if (!response.status.isSuccess()) {
            throwCreateEventRuleError(context, call, payload)
        }
        val builder = CreateEventRuleResponse.Builder()
        // A null payload is not an error: the builder is built with none of its fields set from a
        // body.
        if (payload != null) {
            deserializeCreateEventRuleOperationBody(builder, payload)
        }
        // Runs on every successful path, including the null-payload case, and must come before
        // build().
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateEventRuleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The per-error deserializers and the error metadata get a copy of the call whose response
    // carries the payload that was already read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // The restJson1 error reader takes the original headers and payload and gives back the code
    // and message used by the match below.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as an error still surfaces as NotificationsException, with
        // the parse failure kept as its cause and null error details passed for metadata.
        val e = NotificationsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Codes are matched as exact strings; any unlisted or missing code falls back to a generic
    // NotificationsException carrying the parsed message.
    val e = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> NotificationsException(errorDetails.message)
    }
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Reads the JSON object into the builder, setting only the fields present in the body.
 */
internal fun deserializeCreateEventRuleOperationBody(builder: CreateEventRuleResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))

    val NOTIFICATIONCONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("notificationConfigurationArn"))

    val STATUSSUMMARYBYREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("statusSummaryByRegion"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(NOTIFICATIONCONFIGURATIONARN_DESCRIPTOR)
        field(STATUSSUMMARYBYREGION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns the index of the next known field, null at the end of the
        // object, or another value for an unknown name, which is skipped so extra service fields
        // do not fail parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                NOTIFICATIONCONFIGURATIONARN_DESCRIPTOR.index -> builder.notificationConfigurationArn = deserializeString()
                // Each map value is an object read by deserializeEventRuleStatusSummaryDocument; a
                // JSON null value, as in {"us-east-1": null}, throws instead of being stored.
                STATUSSUMMARYBYREGION_DESCRIPTOR.index -> builder.statusSummaryByRegion = deserializer.deserializeMap(STATUSSUMMARYBYREGION_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, EventRuleStatusSummary>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'statusSummaryByRegion'.")
                        }
                        val v0 = deserializeEventRuleStatusSummaryDocument(deserializer)
                        // If a key repeats, the later entry replaces the earlier one.
                        map0[k0] = v0
                    }
                    map0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
