/*
 * Reads one Plan JSON object and returns it, filling stages from a Stages array whose elements are
 * each decoded by deserializeStageDocument on the same deserializer. Other members are skipped.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePlanDocument(deserializer: Deserializer): Plan {
    val builder = Plan.Builder()
    val STAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Stages"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STAGES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                STAGES_DESCRIPTOR.index -> builder.stages = deserializer.deserializeList(STAGES_DESCRIPTOR) {
                    val stages = mutableListOf<Stage>()
                    while (hasNextElement()) {
                        // A null entry is consumed and dropped, so [s1, null, s2] yields two
                        // stages.
                        if (nextHasValue()) stages.add(deserializeStageDocument(deserializer)) else deserializeNull()
                    }
                    stages
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If Stages is absent, the Plan is built with stages left unset.
    return builder.build()
}
