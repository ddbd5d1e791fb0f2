/*
 * Writes a ContactChannelAddress as a JSON object whose only possible member is SimpleAddress; the
 * descriptors are rebuilt on every call rather than shared.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.ContactChannelAddress
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeContactChannelAddressDocument(serializer: Serializer, input: ContactChannelAddress) {
    val SIMPLEADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SimpleAddress"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SIMPLEADDRESS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null simpleAddress is skipped, so no SimpleAddress member is written at all rather
        // than a member holding null.
        input.simpleAddress?.let { field(SIMPLEADDRESS_DESCRIPTOR, it) }
    }
}
