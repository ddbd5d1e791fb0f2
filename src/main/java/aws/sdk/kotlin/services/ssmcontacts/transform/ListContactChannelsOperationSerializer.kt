/*
 * Serializes a ListContactChannelsRequest into a JSON object with optional ContactId, MaxResults
 * and NextToken members, then wraps the bytes with awsJsonRequest. Each property is written only
 * when it is non-null, so the body carries exactly the members the caller set.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.ListContactChannelsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class ListContactChannelsOperationSerializer : HttpSerialize<ListContactChannelsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListContactChannelsRequest): HttpRequestBuilder =
        awsJsonRequest(serializeListContactChannelsOperationBody(context, input))
}

internal fun serializeListContactChannelsOperationBody(context: ExecutionContext, input: ListContactChannelsRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONTACTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactId"))
    // The maxResults value goes through the Int overload of field, so it is written as a JSON
    // number, not a quoted string.
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTACTID_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    // For example, contactId "c1", maxResults null and nextToken "t" produce
    // {"ContactId":"c1","NextToken":"t"}. MaxResults is omitted rather than sent as null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.contactId?.let { field(CONTACTID_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
