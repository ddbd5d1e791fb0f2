/*
 * Serializes a delete-channel request to JSON with ContactChannelId as its only member and wraps
 * the bytes through awsJsonRequest into a POST to the root path.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.DeleteContactChannelRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class DeleteContactChannelOperationSerializer : HttpSerialize<DeleteContactChannelRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteContactChannelRequest): HttpRequestBuilder =
        awsJsonRequest(serializeDeleteContactChannelOperationBody(context, input))
}

internal fun serializeDeleteContactChannelOperationBody(context: ExecutionContext, input: DeleteContactChannelRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONTACTCHANNELID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactChannelId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTACTCHANNELID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When contactChannelId is null no member is written, so the body carries no ID and no
        // local check stops it.
        input.contactChannelId?.let { field(CONTACTCHANNELID_DESCRIPTOR, it) }
    }
    // Read after the struct is closed, so the byte array holds the finished object.
    return serializer.toByteArray()
}
