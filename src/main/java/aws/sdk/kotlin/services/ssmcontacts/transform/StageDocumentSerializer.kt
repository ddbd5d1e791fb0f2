/*
 * Writes a Stage as a JSON object into the caller's serializer, as the counterpart of
 * deserializeStageDocument, with each target written by serializeTargetDocument.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.Stage
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeStageDocument(serializer: Serializer, input: Stage) {
    val DURATIONINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("DurationInMinutes"))
    val TARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Targets"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DURATIONINMINUTES_DESCRIPTOR)
        field(TARGETS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are omitted, and an empty target list is still written as "Targets":[]. For
        // example, Stage(5, two targets) gives {"DurationInMinutes":5,"Targets":[{…},{…}]}.
        input.durationInMinutes?.let { field(DURATIONINMINUTES_DESCRIPTOR, it) }
        input.targets?.let { listField(TARGETS_DESCRIPTOR) { for (target in it) serializeTargetDocument(this, target) } }
    }
}
