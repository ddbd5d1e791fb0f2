/*
 * Serializes a ListContactsRequest to a JSON body with optional MaxResults and NextToken paging
 * members. The bytes are then handed to awsJsonRequest to become the HTTP request builder.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.ListContactsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class ListContactsOperationSerializer : HttpSerialize<ListContactsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListContactsRequest): HttpRequestBuilder =
        awsJsonRequest(serializeListContactsOperationBody(context, input))
}

internal fun serializeListContactsOperationBody(context: ExecutionContext, input: ListContactsRequest): ByteArray {
    val serializer = JsonSerializer()
    // The value is written through the Int overload of field, so it goes out as a JSON number.
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    // A null property is skipped rather than written as JSON null. With both properties null the
    // body is {}, and with only maxResults 10 set it is {"MaxResults":10}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
