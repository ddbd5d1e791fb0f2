/*
 * Writes a Target as a JSON object, as the counterpart of deserializeTargetDocument;
 * serializeStageDocument calls it for each target in a stage.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.Target
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeTargetDocument(serializer: Serializer, input: Target) {
    val CHANNELTARGETINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ChannelTargetInfo"))
    val CONTACTTARGETINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ContactTargetInfo"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANNELTARGETINFO_DESCRIPTOR)
        field(CONTACTTARGETINFO_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each non-null info is written as a nested object by the function reference passed in,
        // and both are written if both are set.
        input.channelTargetInfo?.let { field(CHANNELTARGETINFO_DESCRIPTOR, it, ::serializeChannelTargetInfoDocument) }
        input.contactTargetInfo?.let { field(CONTACTTARGETINFO_DESCRIPTOR, it, ::serializeContactTargetInfoDocument) }
    }
}
