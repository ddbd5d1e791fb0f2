/*
 * Writes a Plan as a JSON object whose Stages member is an array, with each element written by
 * serializeStageDocument into the same serializer.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.Plan
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializePlanDocument(serializer: Serializer, input: Plan) {
    val STAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Stages"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STAGES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null stages list omits the member, while an empty list writes [].
        input.stages?.let { listField(STAGES_DESCRIPTOR) { for (stage in it) serializeStageDocument(this, stage) } }
    }
}
