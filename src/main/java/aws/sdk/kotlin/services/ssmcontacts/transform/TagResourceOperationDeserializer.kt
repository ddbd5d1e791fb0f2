/*
 * Maps the TagResource reply. A non-success status throws through throwSsmContactsError, and a
 * success yields an empty response without the body being read.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.TagResourceResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class TagResourceOperationDeserializer : HttpDeserialize<TagResourceResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): TagResourceResponse {
        if (!response.status.isSuccess()) throwSsmContactsError(context, response)
        return TagResourceResponse.Builder().build()
    }
}
