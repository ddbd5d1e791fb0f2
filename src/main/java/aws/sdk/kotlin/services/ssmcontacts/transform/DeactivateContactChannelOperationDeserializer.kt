/*
 * Handles the deactivate-channel reply: a non-success status goes to throwSsmContactsError, and
 * the body is never read because the response has no fields.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.DeactivateContactChannelResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DeactivateContactChannelOperationDeserializer : HttpDeserialize<DeactivateContactChannelResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeactivateContactChannelResponse {
        if (!response.status.isSuccess()) throwSsmContactsError(context, response)
        // Success alone is the result, so an empty response is built.
        return DeactivateContactChannelResponse.Builder().build()
    }
}
