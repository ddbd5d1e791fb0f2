/*
 * Reads one Target object. Each nested struct is handed to its own document reader on the same
 * deserializer, so the nested object is consumed in place before the loop looks for the next key.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.Target
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTargetDocument(deserializer: Deserializer): Target {
    val builder = Target.Builder()
    val CHANNELTARGETINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ChannelTargetInfo"))
    val CONTACTTARGETINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ContactTargetInfo"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANNELTARGETINFO_DESCRIPTOR)
        field(CONTACTTARGETINFO_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // If both info fields appear, both are read; nothing here requires exactly one.
            // Unknown keys are skipped, and null from findNextFieldIndex ends the object.
            when (findNextFieldIndex()) {
                CHANNELTARGETINFO_DESCRIPTOR.index -> builder.channelTargetInfo = deserializeChannelTargetInfoDocument(deserializer)
                CONTACTTARGETINFO_DESCRIPTOR.index -> builder.contactTargetInfo = deserializeContactTargetInfoDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
