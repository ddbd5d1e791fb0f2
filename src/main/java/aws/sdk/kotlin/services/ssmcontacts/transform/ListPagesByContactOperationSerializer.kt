package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.ListPagesByContactRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class ListPagesByContactOperationSerializer : HttpSerialize<ListPagesByContactRequest> {

    override suspend fun serialize(context: ExecutionContext, input: ListPagesByContactRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        // Every call is a POST to the root path, with the request fields carried in the JSON body.
        builder.method = HttpMethod.POST
        builder.url {
            this.path = "/"
        }
        val payload = serializeListPagesByContactOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // The content type is set only when a body exists, and setMissing keeps any value already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
