/*
 * Builds the create-contact HTTP request: the request fields are encoded into a JSON byte array,
 * which awsJsonRequest then wraps as a POST with the JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.CreateContactRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class CreateContactOperationSerializer : HttpSerialize<CreateContactRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateContactRequest): HttpRequestBuilder =
        awsJsonRequest(serializeCreateContactOperationBody(context, input))
}

internal fun serializeCreateContactOperationBody(context: ExecutionContext, input: CreateContactRequest): ByteArray {
    val serializer = JsonSerializer()
    val ALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Alias"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DisplayName"))
    val PLAN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Plan"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALIAS_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(PLAN_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.alias?.let { field(ALIAS_DESCRIPTOR, it) }
        input.displayName?.let { field(DISPLAYNAME_DESCRIPTOR, it) }
        // Plan is nested: serializePlanDocument writes it as a sub-object under the Plan key,
        // while the other members are scalars.
        input.plan?.let { field(PLAN_DESCRIPTOR, it, ::serializePlanDocument) }
        // Type is sent as the enum's value string. Example: a request with only alias and type set
        // yields an object holding just Alias and Type, since null displayName and plan are
        // omitted.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
    // Bytes are taken only after serializeStruct has finished the object, so the payload is
    // complete.
    return serializer.toByteArray()
}
