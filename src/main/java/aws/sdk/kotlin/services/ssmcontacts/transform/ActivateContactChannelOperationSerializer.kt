/*
 * Builds the HTTP request for ActivateContactChannel: a POST to the root path whose body is a JSON
 * object of the request's fields. The serializer class sets the method and URL, asks the body
 * function for bytes, and adds the JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.ActivateContactChannelRequest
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

class ActivateContactChannelOperationSerializer : HttpSerialize<ActivateContactChannelRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ActivateContactChannelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializeActivateContactChannelOperationBody(context, input))
        // The header is only added when the body is not Empty, and setMissing leaves any
        // Content-Type already present untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

/**
 * Describes the two string fields by their JSON names, writes them into one object and returns the
 * encoded bytes.
 */
internal fun serializeActivateContactChannelOperationBody(context: ExecutionContext, input: ActivateContactChannelRequest): ByteArray {
    val serializer = JsonSerializer()
    val activationCodeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ActivationCode"))
    val contactChannelIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactChannelId"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(activationCodeDescriptor)
        field(contactChannelIdDescriptor)
    }
    serializer.serializeStruct(objectDescriptor) {
        // Null fields are left out rather than written as null; with only activationCode set, the
        // object holds just ActivationCode.
        input.activationCode?.let { field(activationCodeDescriptor, it) }
        input.contactChannelId?.let { field(contactChannelIdDescriptor, it) }
    }
    return serializer.toByteArray()
}
