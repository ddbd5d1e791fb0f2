/*
 * Serializes a delete-contact request as a JSON object whose only member is ContactId, then wraps
 * it via awsJsonRequest into the shared POST request.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.DeleteContactRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class DeleteContactOperationSerializer : HttpSerialize<DeleteContactRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteContactRequest): HttpRequestBuilder =
        awsJsonRequest(serializeDeleteContactOperationBody(context, input))
}

internal fun serializeDeleteContactOperationBody(context: ExecutionContext, input: DeleteContactRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONTACTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTACTID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null contactId leaves the object without members; the ID is not validated here.
        input.contactId?.let { field(CONTACTID_DESCRIPTOR, it) }
    }
    // Produced after serializeStruct returns, so it holds the completed object.
    return serializer.toByteArray()
}
