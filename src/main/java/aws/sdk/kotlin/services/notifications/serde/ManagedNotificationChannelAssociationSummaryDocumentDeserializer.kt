/*
 * Reads one channel association summary object from a Deserializer into
 * ManagedNotificationChannelAssociationSummary. The channelType and overrideOption strings are
 * turned into their enum types through fromValue, and channelIdentifier is kept as a plain string.
 * Fields may arrive in any order, and any absent field stays unset on the builder until
 * correctErrors and build run.
 */
package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.ChannelAssociationOverrideOption
import aws.sdk.kotlin.services.notifications.model.ChannelType
import aws.sdk.kotlin.services.notifications.model.ManagedNotificationChannelAssociationSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeManagedNotificationChannelAssociationSummaryDocument(deserializer: Deserializer): ManagedNotificationChannelAssociationSummary {
    val builder = ManagedNotificationChannelAssociationSummary.Builder()
    val CHANNELIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("channelIdentifier"))
    val CHANNELTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("channelType"))
    val OVERRIDEOPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("overrideOption"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANNELIDENTIFIER_DESCRIPTOR)
        field(CHANNELTYPE_DESCRIPTOR)
        field(OVERRIDEOPTION_DESCRIPTOR)
    }
    // The loop reads one field per pass and stops when findNextFieldIndex returns null at the end
    // of the object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each JSON key is matched to a descriptor by the name given in its
                // JsonSerialName.
                CHANNELIDENTIFIER_DESCRIPTOR.index -> builder.channelIdentifier = deserializeString()
                CHANNELTYPE_DESCRIPTOR.index -> builder.channelType = ChannelType.fromValue(deserializeString())
                OVERRIDEOPTION_DESCRIPTOR.index -> builder.overrideOption = ChannelAssociationOverrideOption.fromValue(deserializeString())
                // Keys not listed in OBJ_DESCRIPTOR fall to skipValue, so their values are
                // consumed and ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
