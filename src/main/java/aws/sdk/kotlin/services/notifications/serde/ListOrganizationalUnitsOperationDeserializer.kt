/*
 * Turns the HTTP response of the list-organizational-units call into a
 * ListOrganizationalUnitsResponse, or throws a typed exception. The deserializer checks the status
 * first. A non-success status goes to throwListOrganizationalUnitsError, which parses restJson1
 * error details and picks a per-error deserializer by error code. On success,
 * deserializeListOrganizationalUnitsOperationBody fills the builder from the JSON body, and then
 * correctErrors and build run.
 */
package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.ListOrganizationalUnitsResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListOrganizationalUnitsOperationDeserializer : HttpDeserializer.NonStreaming<ListOrganizationalUnitsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListOrganizationalUnitsResponse {
        // The error helper returns Nothing, so everything below runs only for success statuses.
        if (!call.response.status.isSuccess()) throwListOrganizationalUnitsError(context, call, payload)
        val builder = ListOrganizationalUnitsResponse.Builder()
        // A null payload skips body parsing, leaving the builder's fields unset before
        // correctErrors and build.
        if (payload != null) {
            deserializeListOrganizationalUnitsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListOrganizationalUnitsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The copied call carries a response wrapped with the already-read payload bytes, so the
    // per-error deserializers and the error metadata work from the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the headers and payload cannot be read as error details, a generic NotificationsException
    // is thrown with the parse failure as its cause and metadata set without details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = NotificationsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Five listed codes map to their own exception deserializers; any other code becomes a generic
    // NotificationsException carrying the parsed message.
    val e = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> NotificationsException(errorDetails.message)
    }
    // Metadata from the wrapped response and the parsed details is attached to whichever exception
    // was chosen before it is thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeListOrganizationalUnitsOperationBody(builder: ListOrganizationalUnitsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptor names must match the JSON keys exactly; the descriptors are rebuilt on each
    // call.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val ORGANIZATIONALUNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("organizationalUnits"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(ORGANIZATIONALUNITS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null; keys not described above are
        // passed over with skipValue, so extra fields do not fail parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                ORGANIZATIONALUNITS_DESCRIPTOR.index -> builder.organizationalUnits =
                    deserializer.deserializeList(ORGANIZATIONALUNITS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null list element throws instead of being dropped, e.g. ["ou-1",
                            // null] fails on the second element.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'organizationalUnits'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        // The collected list becomes the lambda's result and is assigned to the
                        // builder; an empty JSON array yields an empty list.
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
