/*
 * Maps the UpdateContact reply. A non-success status throws through throwSsmContactsError, and a
 * success returns an empty response without the body being read.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.UpdateContactResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class UpdateContactOperationDeserializer : HttpDeserialize<UpdateContactResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateContactResponse {
        if (!response.status.isSuccess()) throwSsmContactsError(context, response)
        return UpdateContactResponse.Builder().build()
    }
}
