/*
 * Builds one ManagedNotificationChildEvent from a JSON object read through a Deserializer that the
 * caller passes in. Field descriptors name the expected keys and are gathered into an object
 * descriptor. The struct loop then gets the index of the next key and routes its value to a
 * builder setter, turning enum strings and timestamps into typed values on the way. The
 * aggregation detail, the message components and the textParts values go to their own document
 * deserializers, which read from the same stream. When the object ends, correctErrors runs and the
 * builder is built.
 */
package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.EventStatus
import aws.sdk.kotlin.services.notifications.model.ManagedNotificationChildEvent
import aws.sdk.kotlin.services.notifications.model.NotificationType
import aws.sdk.kotlin.services.notifications.model.SchemaVersion
import aws.sdk.kotlin.services.notifications.model.TextPartValue
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one object from the deserializer it is given, so a caller inside a list or field loop can
 * carry on with whatever follows it.
 */
internal fun deserializeManagedNotificationChildEventDocument(deserializer: Deserializer): ManagedNotificationChildEvent {
    val builder = ManagedNotificationChildEvent.Builder()

    // Descriptors are created anew on every call. The JsonSerialName is the key matched in the
    // JSON, and the SerialKind says how its value is expected to be read.
    val AGGREGATEMANAGEDNOTIFICATIONEVENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("aggregateManagedNotificationEventArn"))
    val AGGREGATIONDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("aggregationDetail"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
    val EVENTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventStatus"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val MESSAGECOMPONENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("messageComponents"))
    val NOTIFICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("notificationType"))
    val ORGANIZATIONALUNITID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("organizationalUnitId"))
    val SCHEMAVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("schemaVersion"))
    val SOURCEEVENTDETAILURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceEventDetailUrl"))
    val SOURCEEVENTDETAILURLDISPLAYTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceEventDetailUrlDisplayText"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val TEXTPARTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("textParts"))
    // findNextFieldIndex can only return descriptors registered here. A key with no registered
    // descriptor reaches the else branch and is skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGGREGATEMANAGEDNOTIFICATIONEVENTARN_DESCRIPTOR)
        field(AGGREGATIONDETAIL_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(EVENTSTATUS_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(MESSAGECOMPONENTS_DESCRIPTOR)
        field(NOTIFICATIONTYPE_DESCRIPTOR)
        field(ORGANIZATIONALUNITID_DESCRIPTOR)
        field(SCHEMAVERSION_DESCRIPTOR)
        field(SOURCEEVENTDETAILURL_DESCRIPTOR)
        field(SOURCEEVENTDETAILURLDISPLAYTEXT_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(TEXTPARTS_DESCRIPTOR)
    }

    // A null index ends the loop, and unrecognized fields are skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                AGGREGATEMANAGEDNOTIFICATIONEVENTARN_DESCRIPTOR.index -> builder.aggregateManagedNotificationEventArn = deserializeString()
                // Nested structures are read from the same outer deserializer.
                AGGREGATIONDETAIL_DESCRIPTOR.index -> builder.aggregationDetail = deserializeAggregationDetailDocument(deserializer)
                // Timestamps are read as ISO 8601 text, not as epoch numbers.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.ISO_8601)
                // The raw string passes through EventStatus.fromValue, so the builder stores the
                // enum type. notificationType and schemaVersion below are converted the same way.
                EVENTSTATUS_DESCRIPTOR.index -> builder.eventStatus = deserializeString().let { EventStatus.fromValue(it) }
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                MESSAGECOMPONENTS_DESCRIPTOR.index -> builder.messageComponents = deserializeMessageComponentsDocument(deserializer)
                NOTIFICATIONTYPE_DESCRIPTOR.index -> builder.notificationType = deserializeString().let { NotificationType.fromValue(it) }
                ORGANIZATIONALUNITID_DESCRIPTOR.index -> builder.organizationalUnitId = deserializeString()
                SCHEMAVERSION_DESCRIPTOR.index -> builder.schemaVersion = deserializeString().let { SchemaVersion.fromValue(it) }
                SOURCEEVENTDETAILURL_DESCRIPTOR.index -> builder.sourceEventDetailUrl = deserializeString()
                SOURCEEVENTDETAILURLDISPLAYTEXT_DESCRIPTOR.index -> builder.sourceEventDetailUrlDisplayText = deserializeString()
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.ISO_8601)
                // The map is assigned only after the whole JSON object is read. An empty object
                // gives an empty map rather than leaving textParts unset.
                TEXTPARTS_DESCRIPTOR.index -> builder.textParts = deserializer.deserializeMap(TEXTPARTS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, TextPartValue>()
                    while (hasNextEntry()) {
                        // The key must be read before nextHasValue and the value, since these
                        // calls move forward through the same entry.
                        val k0 = key()
                        // A textParts entry whose value is JSON null fails the whole event rather
                        // than being dropped or stored as null.
                        val v0 = if (nextHasValue()) deserializeTextPartValueDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'textParts'.")
                        // A repeated key inside textParts overwrites the earlier entry.
                        map0[k0] = v0
                    }
                    map0
                }
                // Reached when no fields remain, and this is the loop's only exit. A field handler
                // that throws ends the whole read instead.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This must run before build(), so build() sees the corrected builder.
    builder.correctErrors()
    // Fields absent from the JSON are still unset here, and build receives them that way.
    return builder.build()
}
