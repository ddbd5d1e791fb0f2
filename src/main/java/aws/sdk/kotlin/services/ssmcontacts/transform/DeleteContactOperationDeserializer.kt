/*
 * Turns a delete-contact reply into an empty DeleteContactResponse once the status passes;
 * failures go to throwSsmContactsError first.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.DeleteContactResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DeleteContactOperationDeserializer : HttpDeserialize<DeleteContactResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteContactResponse {
        if (!response.status.isSuccess()) throwSsmContactsError(context, response)
        return DeleteContactResponse.Builder().build()
    }
}
