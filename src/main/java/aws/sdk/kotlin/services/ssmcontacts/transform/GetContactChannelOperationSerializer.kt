/*
 * Turns a GetContactChannelRequest into a JSON request body that holds one ContactChannelId
 * member. The bytes are then passed to awsJsonRequest, which produces the HTTP request builder.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.GetContactChannelRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class GetContactChannelOperationSerializer : HttpSerialize<GetContactChannelRequest> {
    // The body is fully serialized into finished bytes before awsJsonRequest is called, so the
    // builder receives a complete payload.
    override suspend fun serialize(context: ExecutionContext, input: GetContactChannelRequest): HttpRequestBuilder =
        awsJsonRequest(serializeGetContactChannelOperationBody(context, input))
}

internal fun serializeGetContactChannelOperationBody(context: ExecutionContext, input: GetContactChannelRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONTACTCHANNELID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactChannelId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTACTCHANNELID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null id writes no member, so the body is then just an empty object {}.
        input.contactChannelId?.let { field(CONTACTCHANNELID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
