/*
 * Reads one Stage object from a shared JSON deserializer into a builder, field by field. Each list
 * element is handed to deserializeTargetDocument on the same deserializer, so nested reads
 * continue from the current position in the stream.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.Stage
import aws.sdk.kotlin.services.ssmcontacts.model.Target
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeStageDocument(deserializer: Deserializer): Stage {
    val builder = Stage.Builder()
    val DURATIONINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("DurationInMinutes"))
    val TARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Targets"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DURATIONINMINUTES_DESCRIPTOR)
        field(TARGETS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the object is exhausted, which ends the loop.
        // Unknown keys are skipped, so extra fields in a reply don't break reading.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DURATIONINMINUTES_DESCRIPTOR.index -> builder.durationInMinutes = deserializeInt()
                TARGETS_DESCRIPTOR.index -> builder.targets = deserializer.deserializeList(TARGETS_DESCRIPTOR) {
                    val targets = mutableListOf<Target>()
                    while (hasNextElement()) {
                        // Null elements are consumed and dropped, so [t1, null, t2] yields two
                        // targets.
                        if (nextHasValue()) targets.add(deserializeTargetDocument(deserializer)) else deserializeNull()
                    }
                    targets
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
