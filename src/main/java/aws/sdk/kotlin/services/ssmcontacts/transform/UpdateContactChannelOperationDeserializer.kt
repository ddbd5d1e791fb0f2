/*
 * Maps the UpdateContactChannel reply. A non-success status throws through throwSsmContactsError,
 * and a success returns an empty response without the body being read.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.UpdateContactChannelResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class UpdateContactChannelOperationDeserializer : HttpDeserialize<UpdateContactChannelResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateContactChannelResponse {
        if (!response.status.isSuccess()) throwSsmContactsError(context, response)
        return UpdateContactChannelResponse.Builder().build()
    }
}
