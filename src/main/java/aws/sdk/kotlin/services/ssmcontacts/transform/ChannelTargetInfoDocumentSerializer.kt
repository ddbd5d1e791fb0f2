/*
 * Writes a ChannelTargetInfo as a JSON object. It uses the same two key names the matching
 * deserializer reads, so renaming a key on one side only breaks round trips.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.ChannelTargetInfo
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeChannelTargetInfoDocument(serializer: Serializer, input: ChannelTargetInfo) {
    val contactChannelIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactChannelId"))
    val retryIntervalInMinutesDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("RetryIntervalInMinutes"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(contactChannelIdDescriptor)
        field(retryIntervalInMinutesDescriptor)
    }
    serializer.serializeStruct(objectDescriptor) {
        // Null properties are left out of the object rather than written as null. An input with
        // both properties null yields an empty object.
        input.contactChannelId?.let { field(contactChannelIdDescriptor, it) }
        input.retryIntervalInMinutes?.let { field(retryIntervalInMinutesDescriptor, it) }
    }
}
