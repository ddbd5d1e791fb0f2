/*
 * Builds the UpdateContactChannel request from the channel id, a new name and a delivery address.
 * The address is serialized as a nested object by serializeContactChannelAddressDocument, and the
 * bytes are handed to awsJsonRequest.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.UpdateContactChannelRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class UpdateContactChannelOperationSerializer : HttpSerialize<UpdateContactChannelRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateContactChannelRequest): HttpRequestBuilder =
        awsJsonRequest(serializeUpdateContactChannelOperationBody(context, input))
}

internal fun serializeUpdateContactChannelOperationBody(context: ExecutionContext, input: UpdateContactChannelRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONTACTCHANNELID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactChannelId"))
    val DELIVERYADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DeliveryAddress"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTACTCHANNELID_DESCRIPTOR)
        field(DELIVERYADDRESS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    // Only non-null fields are sent, so a caller can change the name alone and omit
    // DeliveryAddress. The test's update sends the name "mobile" and a new address, both of which
    // listContactChannels reports afterwards.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.contactChannelId?.let { field(CONTACTCHANNELID_DESCRIPTOR, it) }
        input.deliveryAddress?.let { field(DELIVERYADDRESS_DESCRIPTOR, it, ::serializeContactChannelAddressDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
