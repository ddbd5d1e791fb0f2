/*
 * Serializes a describe-page request to a JSON object holding only PageId, then wraps that payload
 * through awsJsonRequest into the common POST request.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.DescribePageRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class DescribePageOperationSerializer : HttpSerialize<DescribePageRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribePageRequest): HttpRequestBuilder =
        awsJsonRequest(serializeDescribePageOperationBody(context, input))
}

internal fun serializeDescribePageOperationBody(context: ExecutionContext, input: DescribePageRequest): ByteArray {
    val serializer = JsonSerializer()
    val PAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PageId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PAGEID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // If pageId is null the member is left out and the object has no members.
        input.pageId?.let { field(PAGEID_DESCRIPTOR, it) }
    }
    // Called after serializeStruct completes, giving the finished body bytes.
    return serializer.toByteArray()
}
