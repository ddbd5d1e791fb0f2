/*
 * Builds the StopEngagement request by serializing the engagement id and an optional reason into a
 * JSON body and passing the bytes to awsJsonRequest.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.StopEngagementRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class StopEngagementOperationSerializer : HttpSerialize<StopEngagementRequest> {
    override suspend fun serialize(context: ExecutionContext, input: StopEngagementRequest): HttpRequestBuilder =
        awsJsonRequest(serializeStopEngagementOperationBody(context, input))
}

internal fun serializeStopEngagementOperationBody(context: ExecutionContext, input: StopEngagementRequest): ByteArray {
    val serializer = JsonSerializer()
    val ENGAGEMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EngagementId"))
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Reason"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENGAGEMENTID_DESCRIPTOR)
        field(REASON_DESCRIPTOR)
    }
    // Null fields are left out, so a request without a reason sends {"EngagementId":…} alone. Keys
    // are written in this order whichever fields are set.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.engagementId?.let { field(ENGAGEMENTID_DESCRIPTOR, it) }
        input.reason?.let { field(REASON_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
