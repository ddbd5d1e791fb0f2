/*
 * Serializes a ListPagesByEngagementRequest into a JSON body with optional EngagementId,
 * MaxResults and NextToken, and wraps the bytes with awsJsonRequest to form the request builder. A
 * fresh JsonSerializer is created per call, so no output is shared between requests.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.ListPagesByEngagementRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class ListPagesByEngagementOperationSerializer : HttpSerialize<ListPagesByEngagementRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListPagesByEngagementRequest): HttpRequestBuilder =
        awsJsonRequest(serializeListPagesByEngagementOperationBody(context, input))
}

internal fun serializeListPagesByEngagementOperationBody(context: ExecutionContext, input: ListPagesByEngagementRequest): ByteArray {
    val serializer = JsonSerializer()
    val ENGAGEMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EngagementId"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENGAGEMENTID_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    // Only non-null properties become members. For example, engagementId "e1" with maxResults 20
    // gives {"EngagementId":"e1","MaxResults":20}, while a null engagementId is simply omitted.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.engagementId?.let { field(ENGAGEMENTID_DESCRIPTOR, it) }
        // The Int overload of field writes MaxResults as a JSON number.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
