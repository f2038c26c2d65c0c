/*
 * Reads one JSON object into a ManagedNotificationChildEventSummary by matching each key against
 * field descriptors and writing the decoded value into a builder. Enum-valued strings go through
 * each enum's fromValue. The three nested objects are handed to their own document deserializers,
 * which keep reading from the same deserializer. Any other key is skipped.
 */
package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.EventStatus
import aws.sdk.kotlin.services.notifications.model.ManagedNotificationChildEventSummary
import aws.sdk.kotlin.services.notifications.model.NotificationType
import aws.sdk.kotlin.services.notifications.model.SchemaVersion
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeManagedNotificationChildEventSummaryDocument(deserializer: Deserializer): ManagedNotificationChildEventSummary {
    val builder = ManagedNotificationChildEventSummary.Builder()
    // Descriptors are rebuilt on every call. Each JSON name is the key matched in the input, and
    // the kind Struct marks a value that is a whole object.
    val AGGREGATIONDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("aggregationDetail"))
    val EVENTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventStatus"))
    val MESSAGECOMPONENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("messageComponents"))
    val NOTIFICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("notificationType"))
    val SCHEMAVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("schemaVersion"))
    val SOURCEEVENTMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sourceEventMetadata"))
    // Registering a descriptor here gives it the index compared in the loop below, so a descriptor
    // left out of this list could never match.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGGREGATIONDETAIL_DESCRIPTOR)
        field(EVENTSTATUS_DESCRIPTOR)
        field(MESSAGECOMPONENTS_DESCRIPTOR)
        field(NOTIFICATIONTYPE_DESCRIPTOR)
        field(SCHEMAVERSION_DESCRIPTOR)
        field(SOURCEEVENTMETADATA_DESCRIPTOR)
        
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has no keys left and ends the loop. An index matching
            // no branch has its value skipped, so reading stays aligned on the next key.
            when (findNextFieldIndex()) {
                // The nested deserializer consumes the whole sub-object, so the next
                // findNextFieldIndex starts after it.
                AGGREGATIONDETAIL_DESCRIPTOR.index -> builder.aggregationDetail = deserializeAggregationDetailDocument(deserializer)
                EVENTSTATUS_DESCRIPTOR.index -> builder.eventStatus = EventStatus.fromValue(deserializeString())
                MESSAGECOMPONENTS_DESCRIPTOR.index -> builder.messageComponents = deserializeMessageComponentsSummaryDocument(deserializer)
                NOTIFICATIONTYPE_DESCRIPTOR.index -> builder.notificationType = NotificationType.fromValue(deserializeString())
                SCHEMAVERSION_DESCRIPTOR.index -> builder.schemaVersion = SchemaVersion.fromValue(deserializeString())
                SOURCEEVENTMETADATA_DESCRIPTOR.index -> builder.sourceEventMetadata = deserializeManagedSourceEventMetadataSummaryDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
