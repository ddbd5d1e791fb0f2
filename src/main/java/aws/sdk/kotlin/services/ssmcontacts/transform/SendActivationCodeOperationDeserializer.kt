/*
 * Turns a SendActivationCode HTTP response into an empty SendActivationCodeResponse, sending
 * non-success statuses to throwSsmContactsError first.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.SendActivationCodeResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class SendActivationCodeOperationDeserializer : HttpDeserialize<SendActivationCodeResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): SendActivationCodeResponse {
        if (!response.status.isSuccess()) throwSsmContactsError(context, response)
        // The body is never read here, and a fresh builder with no fields set is built and
        // returned.
        return SendActivationCodeResponse.Builder().build()
    }
}
