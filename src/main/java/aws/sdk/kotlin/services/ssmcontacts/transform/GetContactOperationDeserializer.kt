package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.GetContactResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class GetContactOperationDeserializer : HttpDeserialize<GetContactResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetContactResponse {
        // The error helper returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!response.status.isSuccess()) throwGetContactError(context, response)

        val builder = GetContactResponse.Builder()

        // An absent body leaves every field unset, but a response is still built and returned.
        response.body.readAll()?.let { deserializeGetContactOperationBody(builder, it) }

        return builder.build()
    }
}
