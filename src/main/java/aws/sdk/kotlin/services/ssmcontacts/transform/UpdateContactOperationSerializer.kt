/*
 * Builds the UpdateContact request from the contact id, display name and plan. The plan is written
 * as a nested object through serializePlanDocument, and the bytes are handed to awsJsonRequest.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.UpdateContactRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class UpdateContactOperationSerializer : HttpSerialize<UpdateContactRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateContactRequest): HttpRequestBuilder =
        awsJsonRequest(serializeUpdateContactOperationBody(context, input))
}

internal fun serializeUpdateContactOperationBody(context: ExecutionContext, input: UpdateContactRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONTACTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactId"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DisplayName"))
    val PLAN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Plan"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTACTID_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(PLAN_DESCRIPTOR)
    }
    // Null fields are omitted, so a null plan sends no Plan key and only the fields given are
    // sent. The test's update passes a display name, and the later get still returns the plan set
    // at creation.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.contactId?.let { field(CONTACTID_DESCRIPTOR, it) }
        input.displayName?.let { field(DISPLAYNAME_DESCRIPTOR, it) }
        input.plan?.let { field(PLAN_DESCRIPTOR, it, ::serializePlanDocument) }
    }
    return serializer.toByteArray()
}
