package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.ListPagesByContactResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class ListPagesByContactOperationDeserializer : HttpDeserialize<ListPagesByContactResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListPagesByContactResponse {
        // Non-success statuses never reach the builder: the error helper returns Nothing, so it
        // always throws.
        if (!response.status.isSuccess()) {
            throwListPagesByContactError(context, response)
        }

        val builder = ListPagesByContactResponse.Builder()
        val payload = response.body.readAll()
        // With no body, every field stays unset and an empty response is still built.
        if (payload != null) {
            deserializeListPagesByContactOperationBody(builder, payload)
        }

        return builder.build()
    }
}
