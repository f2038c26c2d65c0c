/*
 * Reads one JSON object into an EventRuleStatusSummary. It matches the reason and status keys by
 * name and skips every other key, then corrects and builds the result from the filled Builder. A
 * key that is absent leaves its builder field null.
 */
package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.EventRuleStatus
import aws.sdk.kotlin.services.notifications.model.EventRuleStatusSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEventRuleStatusSummaryDocument(deserializer: Deserializer): EventRuleStatusSummary {
    val builder = EventRuleStatusSummary.Builder()

    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reason"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    // field registers each descriptor, so findNextFieldIndex can report a matching key by that
    // descriptor's index, which the when below compares against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REASON_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    // A null index ends the loop, and unrecognized fields are skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // If a key appears twice, the last value wins, because each match overwrites the
                // builder field.
                REASON_DESCRIPTOR.index -> builder.reason = deserializeString()
                // The raw string is mapped through EventRuleStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = EventRuleStatus.fromValue(deserializeString())
                // The loop ends here once the object has no more keys.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This must run before build(), so build() sees the corrected builder.
    builder.correctErrors()
    return builder.build()
}
