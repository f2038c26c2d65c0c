/*
 * Turns the HTTP response of the list-tags call into either a ListTagsForResourceResponse or a
 * thrown exception. deserialize checks the status first: a non-success status goes to
 * throwListTagsForResourceError, which parses the restJson1 error envelope, picks a deserializer
 * by error code, attaches error metadata and throws. On success, any body is read by
 * deserializeListTagsForResourceOperationBody into the shared builder, which is then passed
 * through correctErrors before being built.
 */
package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.ListTagsForResourceResponse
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

class ListTagsForResourceOperationDeserializer : HttpDeserializer.NonStreaming<ListTagsForResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTagsForResourceResponse {
        val response = call.response
        // throwListTagsForResourceError returns Nothing, so a failed response never reaches the
        // builder below.
        if (!response.status.isSuccess()) {
            throwListTagsForResourceError(context, call, payload)
        }
        val builder = ListTagsForResourceResponse.Builder()
        // With a null payload the tags field is left unset, and a response is still built.
        payload?.let {
            deserializeListTagsForResourceOperationBody(builder, it)
        }
        return builder.correctErrors().build()
    }
}

internal fun throwListTagsForResourceError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
    ): Nothing {
    // The wrapped call carries a response built with the given payload bytes, and the per-code
    // deserializers below receive that call.
    val payloadResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = payloadResponse)
    val error = try {
        // The error code and message are taken from the response headers and the payload.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, a generic NotificationsException wrapping
        // the cause is thrown, with metadata set but no parsed error details.
        val mappedException =
            NotificationsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(mappedException, wrappedCall.response, null)
        throw mappedException
    }
    // Codes are matched exactly; any other code, such as "ConflictException", falls back to a
    // generic NotificationsException carrying the parsed message.
    val parsedException = when (error.code) {
        "ThrottlingException" ->
            ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" ->
            AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" ->
            InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" ->
            ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" ->
            ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> NotificationsException(error.message)
    }
    setAseErrorMetadata(parsedException, payloadResponse, error)
    throw parsedException
}

internal fun deserializeListTagsForResourceOperationBody(builder: ListTagsForResourceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are built on each call, and a field's index comes from its position in
    // OBJ_DESCRIPTOR.
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TAGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex gives null at the end of the object, and unknown fields are
            // skipped, so extra fields from the server do not stop parsing.
            when (findNextFieldIndex()) {
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val map0 = mutableMapOf<kotlin.String, kotlin.String>()
                    while (hasNextEntry()) {
                        val key0 = key()

                        // A tag whose value is null throws instead of being dropped, so
                        // {"tags":{"env":null}} fails the whole call.
                        val value0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                        }
                        // If a key repeats, the later value overwrites the earlier one.
                        map0[key0] = value0
                    }
                    map0
                }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
