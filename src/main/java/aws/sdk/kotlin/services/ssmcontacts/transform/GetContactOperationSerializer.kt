/*
 * Builds the HTTP request for the GetContact call: a POST to the root path whose JSON body comes
 * from serializeGetContactOperationBody and holds only the contact id.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.GetContactRequest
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

internal class GetContactOperationSerializer : HttpSerialize<GetContactRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetContactRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeGetContactOperationBody(context, input)
        // The payload bytes are wrapped in ByteArrayContent and become the request body.
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing adds the JSON 1.1 content type only when no Content-Type header is
            // already present, so a header set earlier is kept.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

internal fun serializeGetContactOperationBody(context: ExecutionContext, input: GetContactRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONTACTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTACTID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null contactId writes no field, which leaves the body as an empty JSON object. A value
        // such as "abc" gives {"ContactId":"abc"}.
        input.contactId?.let { field(CONTACTID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
