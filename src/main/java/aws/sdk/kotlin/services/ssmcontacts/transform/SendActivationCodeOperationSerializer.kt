/*
 * Serializes a SendActivationCodeRequest into a JSON body holding only ContactChannelId, and
 * passes the bytes to awsJsonRequest, which returns the HTTP request builder.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.SendActivationCodeRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class SendActivationCodeOperationSerializer : HttpSerialize<SendActivationCodeRequest> {
    override suspend fun serialize(context: ExecutionContext, input: SendActivationCodeRequest): HttpRequestBuilder =
        awsJsonRequest(serializeSendActivationCodeOperationBody(context, input))
}

/**
 * The descriptors and the JsonSerializer are created per call, so separate serializations share no
 * state.
 */
internal fun serializeSendActivationCodeOperationBody(context: ExecutionContext, input: SendActivationCodeRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONTACTCHANNELID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactChannelId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTACTCHANNELID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null contactChannelId is omitted, giving {}, while "abc" gives
        // {"ContactChannelId":"abc"}.
        input.contactChannelId?.let { field(CONTACTCHANNELID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
