package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.ActivateContactChannelResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class ActivateContactChannelOperationDeserializer : HttpDeserialize<ActivateContactChannelResponse> {
    override suspend fun deserialize(
        context: ExecutionContext,
        response: HttpResponse,
    ): ActivateContactChannelResponse {
        // A non-success status always throws here, so the empty response below is only built on
        // success.
        if (!response.status.isSuccess()) throwActivateContactChannelError(context, response)

        // The success response carries no fields, so the body is never read.
        return ActivateContactChannelResponse.Builder().build()
    }
}
