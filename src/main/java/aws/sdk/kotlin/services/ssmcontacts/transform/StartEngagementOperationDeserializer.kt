/*
 * Converts the StartEngagement HTTP reply into a response. A non-success status is handed to
 * throwSsmContactsError; otherwise the body is parsed by deserializeStartEngagementOperationBody
 * to fill the builder with the engagement ARN.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.StartEngagementResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class StartEngagementOperationDeserializer : HttpDeserialize<StartEngagementResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StartEngagementResponse {
        // throwSsmContactsError returns Nothing, so a failed status never reaches the builder.
        if (!response.status.isSuccess()) throwSsmContactsError(context, response)
        val builder = StartEngagementResponse.Builder()
        // A null body leaves the builder empty rather than failing.
        response.body.readAll()?.let { deserializeStartEngagementOperationBody(builder, it) }
        return builder.build()
    }
}

/**
 * Only EngagementArn is read and every other key is skipped. A missing key leaves engagementArn as
 * the builder had it.
 */
internal fun deserializeStartEngagementOperationBody(builder: StartEngagementResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ENGAGEMENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EngagementArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENGAGEMENTARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ENGAGEMENTARN_DESCRIPTOR.index -> builder.engagementArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
