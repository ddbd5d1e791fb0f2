package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.AcceptPageResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class AcceptPageOperationDeserializer : HttpDeserialize<AcceptPageResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): AcceptPageResponse {
        // A non-success status never reaches the builder, because throwAcceptPageError returns
        // Nothing and always throws.
        if (!response.status.isSuccess()) throwAcceptPageError(context, response)

        // The success body is never read; no response fields are set from it.
        return AcceptPageResponse.Builder().build()
    }
}
