package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.CreateContactChannelResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class CreateContactChannelOperationDeserializer : HttpDeserialize<CreateContactChannelResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateContactChannelResponse {
        // throwCreateContactChannelError returns Nothing, so a non-success status always ends here
        // in a thrown exception and the body is never parsed as a success response.
        if (!response.status.isSuccess()) throwCreateContactChannelError(context, response)
        val builder = CreateContactChannelResponse.Builder()
        // A null body skips parsing, and build() then returns a response with contactChannelArn
        // left unset.
        response.body.readAll()?.let { deserializeCreateContactChannelOperationBody(builder, it) }
        return builder.build()
    }
}
