/*
 * Writes ContactTargetInfo as a JSON object under the same ContactId and IsEssential names the
 * matching deserializer reads.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.ContactTargetInfo
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeContactTargetInfoDocument(serializer: Serializer, input: ContactTargetInfo) {
    val CONTACTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactId"))
    val ISESSENTIAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsEssential"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTACTID_DESCRIPTOR)
        field(ISESSENTIAL_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.contactId?.let { field(CONTACTID_DESCRIPTOR, it) }
        // The ?.let guards drop only nulls, so isEssential = false is still written while an unset
        // flag is left out entirely.
        input.isEssential?.let { field(ISESSENTIAL_DESCRIPTOR, it) }
    }
}
