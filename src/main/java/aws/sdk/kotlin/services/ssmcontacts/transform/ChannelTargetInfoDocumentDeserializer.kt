/*
 * Reads a ChannelTargetInfo object from a deserializer. It matches the two JSON keys to builder
 * properties and builds the result once the object ends.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.ChannelTargetInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeChannelTargetInfoDocument(deserializer: Deserializer): ChannelTargetInfo {
    val builder = ChannelTargetInfo.Builder()
    val contactChannelIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactChannelId"))
    val retryIntervalInMinutesDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("RetryIntervalInMinutes"))
    // Fields are matched by the index each descriptor gets when it is registered here, so every
    // descriptor tested in the loop below must be added to this object.
    val objectDescriptor = SdkObjectDescriptor.build {
        field(contactChannelIdDescriptor)
        field(retryIntervalInMinutesDescriptor)
    }
    deserializer.deserializeStruct(objectDescriptor) {
        loop@ while (true) {
            // Keys not described above are skipped, so unknown input does not fail the read. A key
            // absent from the input leaves its builder property unset.
            when (findNextFieldIndex()) {
                contactChannelIdDescriptor.index -> builder.contactChannelId = deserializeString()
                retryIntervalInMinutesDescriptor.index -> builder.retryIntervalInMinutes = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
