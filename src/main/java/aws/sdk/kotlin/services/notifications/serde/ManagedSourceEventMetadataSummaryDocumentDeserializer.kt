/*
 * Reads a ManagedSourceEventMetadataSummary from the JSON object at the given deserializer's
 * position. Three string keys, eventOriginRegion, eventType and source, are copied into the
 * builder. Any other key is skipped, and once the object ends correctErrors runs before build.
 */
package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.ManagedSourceEventMetadataSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeManagedSourceEventMetadataSummaryDocument(deserializer: Deserializer): ManagedSourceEventMetadataSummary {
    val builder = ManagedSourceEventMetadataSummary.Builder()

    val EVENTORIGINREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventOriginRegion"))
    val EVENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventType"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("source"))
    // A key missing from the JSON leaves its builder field unset rather than failing the read.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTORIGINREGION_DESCRIPTOR)
        field(EVENTTYPE_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
    }

    // A null index ends the loop, and unrecognized fields are skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // All three values are stored as read, with no enum or format conversion.
                EVENTORIGINREGION_DESCRIPTOR.index -> builder.eventOriginRegion = deserializeString()
                EVENTTYPE_DESCRIPTOR.index -> builder.eventType = deserializeString()
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeString()
                // This is the only exit: a null index means the object's closing brace was
                // reached.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This must run before build(), so build() sees the corrected builder.
    builder.correctErrors()
    return builder.build()
}
