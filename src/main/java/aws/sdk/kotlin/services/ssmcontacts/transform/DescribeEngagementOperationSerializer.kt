/*
 * Encodes a describe-engagement request as a JSON object with EngagementId as its single member
 * and passes the bytes to awsJsonRequest to form the POST.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.DescribeEngagementRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class DescribeEngagementOperationSerializer : HttpSerialize<DescribeEngagementRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeEngagementRequest): HttpRequestBuilder =
        awsJsonRequest(serializeDescribeEngagementOperationBody(context, input))
}

internal fun serializeDescribeEngagementOperationBody(context: ExecutionContext, input: DescribeEngagementRequest): ByteArray {
    val serializer = JsonSerializer()
    val ENGAGEMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EngagementId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENGAGEMENTID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null engagementId omits the member entirely, so the body has no members.
        input.engagementId?.let { field(ENGAGEMENTID_DESCRIPTOR, it) }
    }
    // Returned only after the struct is closed, so the bytes are a complete JSON object.
    return serializer.toByteArray()
}
