/*
 * Decodes the response of the ListManagedNotificationChildEvents call: a page of child event
 * overviews plus an optional token. When the status is a success, the body is read into a Builder
 * that is corrected and then built. Any other status is handed to the error function, which always
 * throws. That function parses the error code, builds a typed exception for four known codes, sets
 * metadata on it and throws it; for any other code it throws a plain NotificationsException.
 */
package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.ListManagedNotificationChildEventsResponse
import aws.sdk.kotlin.services.notifications.model.ManagedNotificationChildEventOverview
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

public class ListManagedNotificationChildEventsOperationDeserializer : HttpDeserializer.NonStreaming<ListManagedNotificationChildEventsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListManagedNotificationChildEventsResponse {
        val response = call.response
        // The error function returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!response.status.isSuccess()) {
            throwListManagedNotificationChildEventsError(context, call, payload)
        }
        val builder = ListManagedNotificationChildEventsResponse.Builder()
        // With no body, both the list and nextToken stay null.
        if (payload != null) {
            deserializeListManagedNotificationChildEventsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListManagedNotificationChildEventsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries the payload, so the exception deserializers and the metadata see the
    // same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body whose code cannot be parsed still throws, with the parse error as the cause and
        // no error details in the metadata.
        val e = NotificationsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Each matching branch throws, so execution gets past this when only for a code outside these
    // four. ResourceNotFoundException and ConflictException, for example, end up as the plain
    // exception below.
    when (errorDetails.code) {
        "ThrottlingException" -> {
            val e = ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        "AccessDeniedException" -> {
            val e = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        "InternalServerException" -> {
            val e = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        "ValidationException" -> {
            val e = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
    }

    // The fallback keeps the server's message and carries the parsed details in its metadata.
    val e = NotificationsException(errorDetails.message)
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeListManagedNotificationChildEventsOperationBody(builder: ListManagedNotificationChildEventsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MANAGED_NOTIFICATION_CHILD_EVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("managedNotificationChildEvents"))
    val NEXT_TOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(MANAGED_NOTIFICATION_CHILD_EVENTS_DESCRIPTOR)
            field(NEXT_TOKEN_DESCRIPTOR)
        }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // A fresh list is built for each occurrence of the key and assigned only after the
                // whole array has been read. An empty array therefore yields an empty list, while
                // an absent key leaves the field null.
                MANAGED_NOTIFICATION_CHILD_EVENTS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<ManagedNotificationChildEventOverview>()

		deserializer.deserializeList(MANAGED_NOTIFICATION_CHILD_EVENTS_DESCRIPTOR) {
			while(hasNextElement()) {
			    // A JSON null inside the array fails the whole response with a
			    // DeserializationException rather than being dropped. Each other element is read
			    // as a nested object through the shared deserializer, which advances the same
			    // stream.
			    val el0 = if (nextHasValue()) { deserializeManagedNotificationChildEventOverviewDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'managedNotificationChildEvents'.") }
			    col0.add(el0)
			}
		    }

		    builder.managedNotificationChildEvents = col0
                }
                // nextToken is stored exactly as the string the server sent.
                NEXT_TOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // null ends the object, and any unknown key is skipped together with its value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
