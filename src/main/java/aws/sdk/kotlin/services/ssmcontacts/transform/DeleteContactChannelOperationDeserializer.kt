/*
 * Maps a delete-channel reply to an empty DeleteContactChannelResponse, routing any non-success
 * status to throwSsmContactsError and never reading the body.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.DeleteContactChannelResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DeleteContactChannelOperationDeserializer : HttpDeserialize<DeleteContactChannelResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteContactChannelResponse {
        if (!response.status.isSuccess()) throwSsmContactsError(context, response)
        return DeleteContactChannelResponse.Builder().build()
    }
}
