/*
 * Maps the UntagResource reply. A non-success status throws through throwSsmContactsError, and a
 * success yields an empty response without the body being read.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.UntagResourceResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class UntagResourceOperationDeserializer : HttpDeserialize<UntagResourceResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UntagResourceResponse {
        if (!response.status.isSuccess()) throwSsmContactsError(context, response)
        return UntagResourceResponse.Builder().build()
    }
}
