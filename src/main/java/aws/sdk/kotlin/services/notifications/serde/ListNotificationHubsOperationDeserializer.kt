/*
 * Turns the HTTP reply of the ListNotificationHubs call into a ListNotificationHubsResponse or a
 * thrown exception. deserialize checks the status first. A success body goes to
 * deserializeListNotificationHubsOperationBody, which fills a builder. Any other status goes to
 * throwListNotificationHubsError, which reads the error code with RestJsonErrorDeserializer and
 * picks a typed exception deserializer for that code. Each list element is read by
 * deserializeNotificationHubOverviewDocument on the same JSON reader, so that reader must consume
 * exactly one element.
 */
package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.ListNotificationHubsResponse
import aws.sdk.kotlin.services.notifications.model.NotificationHubOverview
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

public class ListNotificationHubsOperationDeserializer : HttpDeserializer.NonStreaming<ListNotificationHubsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListNotificationHubsResponse {
        val response = call.response
        // The error function returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!response.status.isSuccess()) {
            throwListNotificationHubsError(context, call, payload)
        }
        val builder = ListNotificationHubsResponse.Builder()
        // A null payload does not fail: every field of the builder stays unset, and correctErrors
        // and build still run.
        if (payload != null) {
            deserializeListNotificationHubsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * This function never returns, because every path throws. The codes are matched as exact strings.
 * A raw code such as "ns#ThrottlingException:extra" only matches after RestJsonErrorDeserializer
 * has cut it down to "ThrottlingException".
 */
internal fun throwListNotificationHubsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The body is rebuilt from the payload bytes, so the response stored in the exception metadata
    // carries the same bytes. A null payload gives HttpBody.Empty instead.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A body that is not a JSON object makes the parse throw. That case becomes a generic
    // NotificationsException that wraps the cause, and its metadata holds only the response, with
    // no code or message.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = NotificationsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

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
    // This is reached for a null code or for any code not listed above. The message is null when
    // the body had neither "message" nor "Message".
    val e = NotificationsException(errorDetails.message)
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeListNotificationHubsOperationBody(builder: ListNotificationHubsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val NOTIFICATIONHUBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("notificationHubs"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(NOTIFICATIONHUBS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may come in any order. A repeated key overwrites the earlier value, and any key
        // that is not described is skipped along with its value.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                NOTIFICATIONHUBS_DESCRIPTOR.index -> builder.notificationHubs =
                    deserializer.deserializeList(NOTIFICATIONHUBS_DESCRIPTOR) {
                        val col0 = mutableListOf<NotificationHubOverview>()
                        while (hasNextElement()) {
                            // A JSON null inside the array fails the whole response instead of
                            // being dropped. For example, [ {}, null ] throws on the second
                            // element.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'notificationHubs'.")
                            }
                            // The element reader skips every key, so each overview is built from
                            // an empty builder, and [ {}, {} ] yields two elements.
                            val el0 = deserializeNotificationHubOverviewDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
