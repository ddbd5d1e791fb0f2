/*
 * Turns one contact JSON object into a Contact: each recognised member (Alias, ContactArn,
 * DisplayName, Type) is matched by descriptor index and stored on a Builder, and the loop stops
 * once findNextFieldIndex reports no more members.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeContactDocument(deserializer: Deserializer): Contact {
    val builder = Contact.Builder()
    val ALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Alias"))
    val CONTACTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactArn"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DisplayName"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALIAS_DESCRIPTOR)
        field(CONTACTARN_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ALIAS_DESCRIPTOR.index -> builder.alias = deserializeString()
                CONTACTARN_DESCRIPTOR.index -> builder.contactArn = deserializeString()
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                // Type is mapped to ContactType through fromValue instead of being kept as raw
                // text.
                TYPE_DESCRIPTOR.index -> builder.type = ContactType.fromValue(deserializeString())
                // Skipping unmatched members lets extra payload fields pass without halting the
                // parse; absent members leave their Builder field null.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
