package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.GetContactPolicyResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class GetContactPolicyOperationDeserializer : HttpDeserialize<GetContactPolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetContactPolicyResponse {
        // Any non-success status throws here, because the error helper returns Nothing. The
        // builder below is only reached for success responses.
        if (!response.status.isSuccess()) throwGetContactPolicyError(context, response)
        val builder = GetContactPolicyResponse.Builder()
        // If the body reads as null, the response is built with every field unset.
        response.body.readAll()?.let { deserializeGetContactPolicyOperationBody(builder, it) }
        return builder.build()
    }
}
