/*
 * Maps the StopEngagement reply. A non-success status throws through throwSsmContactsError, and a
 * success returns an empty response without reading the body.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.StopEngagementResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class StopEngagementOperationDeserializer : HttpDeserialize<StopEngagementResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StopEngagementResponse {
        if (!response.status.isSuccess()) throwSsmContactsError(context, response)
        return StopEngagementResponse.Builder().build()
    }
}
