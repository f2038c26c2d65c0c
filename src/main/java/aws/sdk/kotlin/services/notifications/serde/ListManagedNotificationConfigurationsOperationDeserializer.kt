/*
 * Turns an HTTP response for ListManagedNotificationConfigurations into either a response object
 * or a thrown exception. deserialize checks the status first. A non-success status goes to the
 * error function, which never returns. Otherwise the body, when present, is read field by field
 * into a builder, then correctErrors runs before build. The error path parses the restJson1 error
 * code and maps four codes to their typed exceptions, with a generic NotificationsException for
 * any other code.
 */
package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.ListManagedNotificationConfigurationsResponse
import aws.sdk.kotlin.services.notifications.model.ManagedNotificationConfigurationStructure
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

/**
 * Deserializer for 'ListManagedNotificationConfigurations' operation.
 */
internal class ListManagedNotificationConfigurationsOperationDeserializer : HttpDeserializer.NonStreaming<ListManagedNotificationConfigurationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListManagedNotificationConfigurationsResponse {
        val response = call.response
        // The error function returns Nothing, so everything below runs only for success statuses.
        if (!response.status.isSuccess()) throwListManagedNotificationConfigurationsError(context, call, payload)

        val builder = ListManagedNotificationConfigurationsResponse.Builder()
        // A null payload leaves every builder property unset, but correctErrors and build still
        // run.
        if (payload != null) deserializeListManagedNotificationConfigurationsOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListManagedNotificationConfigurationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response carries the payload that has already been read, so the typed
    // deserializers and the metadata helper can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = NotificationsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Codes are matched as exact strings. For example, "ValidationException" is built by
    // ValidationExceptionDeserializer from the same payload, gets its metadata and is thrown.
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

    // Any unmatched code, including a null one, ends here as a generic exception with the parsed
    // message.
    val e = NotificationsException(errorDetails.message)
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeListManagedNotificationConfigurationsOperationBody(builder: ListManagedNotificationConfigurationsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The when below matches on the indices these descriptors have once they are registered in
    // OBJ_DESCRIPTOR.
    val MANAGED_NOTIFICATION_CONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("managedNotificationConfigurations"))
    val NEXT_TOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(MANAGED_NOTIFICATION_CONFIGURATIONS_DESCRIPTOR)
            field(NEXT_TOKEN_DESCRIPTOR)
        }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are handled in whatever order the JSON gives them. The loop ends when
        // findNextFieldIndex returns null at the end of the object, and unknown keys are skipped
        // rather than failing the parse.
        loop@while(true) {
            when(findNextFieldIndex()) {
                MANAGED_NOTIFICATION_CONFIGURATIONS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<ManagedNotificationConfigurationStructure>()

		deserializer.deserializeList(MANAGED_NOTIFICATION_CONFIGURATIONS_DESCRIPTOR) {
			while(hasNextElement()) {
			    // A JSON null element aborts the whole parse with DeserializationException instead
			    // of being dropped from the list.
			    val el0 = if (nextHasValue()) { deserializeManagedNotificationConfigurationStructureDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'managedNotificationConfigurations'.") }
			    col0.add(el0)
			}
		    }

		    // The list is assigned only after it has been fully read. An empty array gives an
		    // empty list, while an absent key leaves the property unset.
		    builder.managedNotificationConfigurations = col0
                }
                // The token is copied as a plain string, and an absent key leaves it unset.
                NEXT_TOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
