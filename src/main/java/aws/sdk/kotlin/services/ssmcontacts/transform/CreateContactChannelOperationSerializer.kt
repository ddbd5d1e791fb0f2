/*
 * Builds the HTTP request for the create-contact-channel call: a POST to "/" with a JSON body. The
 * serializer class sets method and path, delegates the body to
 * serializeCreateContactChannelOperationBody, then sets the JSON 1.1 content type. Each request
 * member is written only when it is non-null.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.CreateContactChannelRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CreateContactChannelOperationSerializer : HttpSerialize<CreateContactChannelRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateContactChannelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        val payload = serializeCreateContactChannelOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing leaves any Content-Type set earlier in place and only fills in this value
        // when none exists.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")

        return builder
    }
}

internal fun serializeCreateContactChannelOperationBody(context: ExecutionContext, input: CreateContactChannelRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONTACTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactId"))
    // DeliveryAddress is a nested struct, so it is written by
    // serializeContactChannelAddressDocument instead of as a plain value.
    val DELIVERYADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DeliveryAddress"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTACTID_DESCRIPTOR)
        field(DELIVERYADDRESS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out, not written as JSON null; a request with only contactId set
        // gives a body holding just the ContactId key.
        input.contactId?.let { field(CONTACTID_DESCRIPTOR, it) }
        input.deliveryAddress?.let { field(DELIVERYADDRESS_DESCRIPTOR, it, ::serializeContactChannelAddressDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // The enum is written as its string value, not its Kotlin name.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
    // The finished JSON is returned as raw bytes for the request body.
    return serializer.toByteArray()
}
