/*
 * Reads one JSON object into a Resource model, using the shared deserializer that the caller
 * passes in, which stays positioned inside the surrounding document. It uses the same loop as the
 * other body readers: each key is matched to a field descriptor, and its value goes onto a
 * Resource builder. The tags field is read as a list of strings, and unknown keys are skipped. The
 * builder is then corrected and built.
 */
package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.Resource
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeResourceDocument(deserializer: Deserializer): Resource {
    val builder = Resource.Builder()

    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val DETAILURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detailUrl"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(DETAILURL_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                DETAILURL_DESCRIPTOR.index -> builder.detailUrl = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // Tags are collected into a fresh list in document order, and duplicates are kept
                // as they appear.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                            val col0 = mutableListOf<String>()
                            while (hasNextElement()) {
                                // A JSON null inside the tags array throws a
                                // DeserializationException, so a single null element fails the
                                // whole response rather than being dropped.
                                val el0 = if (nextHasValue()) {
                                            deserializeString()
                                        } else {
                                            throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                                        }
                                col0.add(el0)
                            }
                            col0
                        }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after parsing and before build, so it sees exactly the fields that the
    // payload supplied.
    builder.correctErrors()
    return builder.build()
}
