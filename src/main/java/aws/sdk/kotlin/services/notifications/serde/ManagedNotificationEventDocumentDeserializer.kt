/*
 * Reads one JSON object from a Deserializer and turns it into a ManagedNotificationEvent, writing
 * each known field into a builder as it appears. The main function declares a field descriptor for
 * every member, registers them all in one object descriptor, then walks the object's fields and
 * matches each against a descriptor index. Nested objects are handed to other document
 * deserializers that read from the same deserializer, so the stream position stays shared. The
 * textParts map is read entry by entry. Once the object ends, the builder's correctErrors runs
 * before build.
 */
package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.AggregationEventType
import aws.sdk.kotlin.services.notifications.model.EventStatus
import aws.sdk.kotlin.services.notifications.model.ManagedNotificationEvent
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

fun deserializeManagedNotificationEventDocument(deserializer: Deserializer): ManagedNotificationEvent {
    val builder = ManagedNotificationEvent.Builder()
    // Descriptors are rebuilt on every call. The JSON name in each one must match the wire key
    // exactly, or that field falls through to skipValue and is silently dropped.
    val AGGREGATIONEVENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("aggregationEventType"))
    val AGGREGATIONSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("aggregationSummary"))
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
    // A field's index only has meaning once it is registered here, so a new member needs both a
    // descriptor and a field() entry.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGGREGATIONEVENTTYPE_DESCRIPTOR)
        field(AGGREGATIONSUMMARY_DESCRIPTOR)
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

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // If a key repeats in the input, the later value overwrites the earlier one in the
            // builder.
            when (findNextFieldIndex()) {
                // Each enum-typed field is read as a plain string and then mapped with fromValue.
                AGGREGATIONEVENTTYPE_DESCRIPTOR.index -> builder.aggregationEventType = deserializeString().let { AggregationEventType.fromValue(it) }
                // The shared deserializer is passed along, so the nested reader consumes the whole
                // aggregationSummary object before the loop resumes.
                AGGREGATIONSUMMARY_DESCRIPTOR.index -> builder.aggregationSummary = deserializeAggregationSummaryDocument(deserializer)
                // Both endTime and startTime are parsed as ISO 8601 text, not as epoch numbers.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.ISO_8601)
                EVENTSTATUS_DESCRIPTOR.index -> builder.eventStatus = deserializeString().let { EventStatus.fromValue(it) }
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                MESSAGECOMPONENTS_DESCRIPTOR.index -> builder.messageComponents = deserializeMessageComponentsDocument(deserializer)
                NOTIFICATIONTYPE_DESCRIPTOR.index -> builder.notificationType = deserializeString().let { NotificationType.fromValue(it) }
                ORGANIZATIONALUNITID_DESCRIPTOR.index -> builder.organizationalUnitId = deserializeString()
                SCHEMAVERSION_DESCRIPTOR.index -> builder.schemaVersion = deserializeString().let { SchemaVersion.fromValue(it) }
                SOURCEEVENTDETAILURL_DESCRIPTOR.index -> builder.sourceEventDetailUrl = deserializeString()
                SOURCEEVENTDETAILURLDISPLAYTEXT_DESCRIPTOR.index -> builder.sourceEventDetailUrlDisplayText = deserializeString()
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.ISO_8601)
                // The map's own block builds and returns the map, and that map is assigned to
                // textParts.
                TEXTPARTS_DESCRIPTOR.index -> builder.textParts = deserializer.deserializeMap(TEXTPARTS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, TextPartValue>()
                    while(hasNextEntry()) {
                        val key0 = key()
                        // A null value for any key aborts the whole event with
                        // DeserializationException, because the map's values cannot be null.
                        val value0 = if (nextHasValue()) deserializeTextPartValueDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'textParts'.")
                        // For a repeated key the last value wins; for example, {"a":x,"a":y}
                        // leaves one entry, a→y.
                        map0[key0] = value0
                    }
                    map0
                 }
                // A null index marks the end of the object, and any unrecognised key is skipped
                // rather than rejected.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs only after the loop has finished, so it sees every field read from the input,
    // including fields that never appeared.
    builder.correctErrors()
    return builder.build()
}
