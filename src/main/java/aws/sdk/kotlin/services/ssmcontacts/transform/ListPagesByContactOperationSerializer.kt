/*
 * Builds the HTTP request for ListPagesByContact as a POST to path "/" with a JSON body. The
 * serializer class sets the method and path, then calls serializeListPagesByContactOperationBody
 * for the body bytes. It adds the JSON 1.1 content type only when no Content-Type header is
 * already set. The body function describes the three input fields (ContactId, MaxResults,
 * NextToken) and writes into one JSON object only the fields whose values are non-null.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.ListPagesByContactRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class ListPagesByContactOperationSerializer : HttpSerialize<ListPagesByContactRequest> {

    override suspend fun serialize(context: ExecutionContext, input: ListPagesByContactRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            this.path = "/"
        }
        val payload = serializeListPagesByContactOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type header that is already present on the builder
            // unchanged.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeListPagesByContactOperationBody(context: ExecutionContext, input: ListPagesByContactRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs an input property with its JSON key and kind; MaxResults is written as
    // an integer and the other two as strings.
    val CONTACTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactId"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTACTID_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are omitted instead of being written as JSON null, so a request with
        // only contactId set produces an object holding just the ContactId key.
        input.contactId?.let { field(CONTACTID_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    // The finished object's bytes become the request body in serialize.
    return serializer.toByteArray()
}
