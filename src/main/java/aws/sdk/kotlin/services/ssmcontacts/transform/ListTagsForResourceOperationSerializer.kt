/*
 * Writes a ListTagsForResourceRequest as a JSON body with a single ResourceARN member and hands
 * the bytes to awsJsonRequest to build the HTTP request.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.ListTagsForResourceRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class ListTagsForResourceOperationSerializer : HttpSerialize<ListTagsForResourceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListTagsForResourceRequest): HttpRequestBuilder =
        awsJsonRequest(serializeListTagsForResourceOperationBody(context, input))
}

internal fun serializeListTagsForResourceOperationBody(context: ExecutionContext, input: ListTagsForResourceRequest): ByteArray {
    val serializer = JsonSerializer()
    // The wire name is ResourceARN in full capitals while the Kotlin property is resourceArn. The
    // descriptor alone decides the JSON key.
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceARN"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCEARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With resourceArn null nothing is written and the body is {}.
        input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
