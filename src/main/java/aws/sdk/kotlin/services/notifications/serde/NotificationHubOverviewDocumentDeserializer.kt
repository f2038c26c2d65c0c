package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.NotificationHubOverview
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * NotificationHubOverview has no fields: the whole object is read and every key in it is skipped.
 */
internal fun deserializeNotificationHubOverviewDocument(deserializer: Deserializer): NotificationHubOverview {
    val builder = NotificationHubOverview.Builder()

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { }

    // A null index ends the loop, and every key is skipped with its value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This must run before build(), so build() sees the corrected builder.
    builder.correctErrors()
    return builder.build()
}
