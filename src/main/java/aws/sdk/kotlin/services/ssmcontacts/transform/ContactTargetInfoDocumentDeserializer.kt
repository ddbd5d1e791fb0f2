/*
 * Parses a contact-target object with a contact ID and an essential flag into ContactTargetInfo,
 * accepting the members in any order and skipping all others.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.ContactTargetInfo
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeContactTargetInfoDocument(deserializer: Deserializer): ContactTargetInfo {
    val builder = ContactTargetInfo.Builder()
    val CONTACTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactId"))
    val ISESSENTIAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsEssential"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTACTID_DESCRIPTOR)
        field(ISESSENTIAL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONTACTID_DESCRIPTOR.index -> builder.contactId = deserializeString()
                // IsEssential is decoded as a JSON boolean, in line with its Boolean descriptor
                // kind.
                ISESSENTIAL_DESCRIPTOR.index -> builder.isEssential = deserializeBoolean()
                // A null index marks the object's end; an empty object yields a ContactTargetInfo
                // whose fields are both null.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
