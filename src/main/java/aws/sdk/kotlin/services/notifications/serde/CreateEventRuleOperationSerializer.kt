/*
 * Builds the HTTP request for the CreateEventRule call: a POST to /event-rules whose JSON body
 * comes from serializeCreateEventRuleOperationBody. The body function writes only the request
 * fields that are non-null. serialize then attaches those bytes and adds a JSON content type.
 */
package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.CreateEventRuleRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class CreateEventRuleOperationSerializer : HttpSerializer.NonStreaming<CreateEventRuleRequest> {
    override fun serialize(context: ExecutionContext, input: CreateEventRuleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/event-rules"
        }
        val payload = serializeCreateEventRuleOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type a caller already set; the JSON type is added only when
        // the body is not empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Null request fields are left out of the object rather than written as JSON null. They are
 * written in the order of the calls below.
 */
internal fun serializeCreateEventRuleOperationBody(context: ExecutionContext, input: CreateEventRuleRequest): ByteArray {
    val serializer = JsonSerializer()
    val EVENTPATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventPattern"))

    val EVENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventType"))

    val NOTIFICATIONCONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("notificationConfigurationArn"))

    val REGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("regions"))

    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("source"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTPATTERN_DESCRIPTOR)
        field(EVENTTYPE_DESCRIPTOR)
        field(NOTIFICATIONCONFIGURATIONARN_DESCRIPTOR)
        field(REGIONS_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.eventPattern?.let { field(EVENTPATTERN_DESCRIPTOR, it) }
        input.eventType?.let { field(EVENTTYPE_DESCRIPTOR, it) }
        input.notificationConfigurationArn?.let { field(NOTIFICATIONCONFIGURATIONARN_DESCRIPTOR, it) }
        // A null regions list omits the key, while an empty list is written as [].
        if (input.regions != null) {
            listField(REGIONS_DESCRIPTOR) {
                for (el0 in input.regions) {
                    serializeString(el0)
                }
            }
        }
        input.source?.let { field(SOURCE_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
