/*
 * Serializes a ListPageReceiptsRequest into a JSON body carrying optional MaxResults, NextToken
 * and PageId, and passes it to awsJsonRequest for the HTTP request builder. Each call creates
 * fresh descriptors and a fresh JsonSerializer, so nothing carries over between requests.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.ListPageReceiptsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class ListPageReceiptsOperationSerializer : HttpSerialize<ListPageReceiptsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListPageReceiptsRequest): HttpRequestBuilder =
        awsJsonRequest(serializeListPageReceiptsOperationBody(context, input))
}

internal fun serializeListPageReceiptsOperationBody(context: ExecutionContext, input: ListPageReceiptsRequest): ByteArray {
    val serializer = JsonSerializer()
    // MaxResults goes out as a JSON number through the Int overload of field.
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val PAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PageId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(PAGEID_DESCRIPTOR)
    }
    // Properties are written in this fixed order and only when non-null. For example, pageId "p1"
    // alone gives {"PageId":"p1"}, and adding maxResults 5 gives {"MaxResults":5,"PageId":"p1"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.pageId?.let { field(PAGEID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
