/*
 * Reads a ContactChannelAddress from a deserializer, filling only SimpleAddress and building the
 * result when the object ends.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.ContactChannelAddress
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeContactChannelAddressDocument(deserializer: Deserializer): ContactChannelAddress {
    val builder = ContactChannelAddress.Builder()
    val simpleAddressDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SimpleAddress"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(simpleAddressDescriptor)
    }
    // Keys other than SimpleAddress are passed to skipValue. An object with none of the expected
    // keys still builds, with simpleAddress left unset.
    deserializer.deserializeStruct(objectDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                simpleAddressDescriptor.index -> builder.simpleAddress = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // build() runs only after deserializeStruct returns, so the builder already holds every value
    // read from the object.
    return builder.build()
}
