/*
 * Serializes a ListEngagementsRequest into a JSON object holding only its paging inputs,
 * MaxResults and NextToken, and wraps the bytes with awsJsonRequest.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.ListEngagementsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class ListEngagementsOperationSerializer : HttpSerialize<ListEngagementsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListEngagementsRequest): HttpRequestBuilder =
        awsJsonRequest(serializeListEngagementsOperationBody(context, input))
}

internal fun serializeListEngagementsOperationBody(context: ExecutionContext, input: ListEngagementsRequest): ByteArray {
    val serializer = JsonSerializer()
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    // Members appear only for non-null properties. For example, maxResults 25 and nextToken "abc"
    // give {"MaxResults":25,"NextToken":"abc"}, while both null give {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The Int overload of field is used, so MaxResults is written as a JSON number.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
