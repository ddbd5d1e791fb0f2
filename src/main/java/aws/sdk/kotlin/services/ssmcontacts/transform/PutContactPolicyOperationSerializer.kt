/*
 * Builds the HTTP request for the PutContactPolicy call as a POST to the root path whose body is a
 * JSON object with the ContactArn and Policy strings. The serialize method sets the method and
 * path, then calls the private body function, which declares the two fields, writes only the
 * non-null ones, and returns the bytes that become the body.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.PutContactPolicyRequest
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

internal class PutContactPolicyOperationSerializer : HttpSerialize<PutContactPolicyRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PutContactPolicyRequest): HttpRequestBuilder {
    return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path = "/"
            }
        // The body is built and attached even when both input fields are null.
        val payload = serializePutContactPolicyOperationBody(context, input)
        body = ByteArrayContent(payload)
        // With a byte-array body this condition holds, and setMissing leaves any Content-Type
        // already on the builder untouched.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
    }
}

private fun serializePutContactPolicyOperationBody(context: ExecutionContext, input: PutContactPolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on each call, and their JSON names are the exact keys written to the
    // body.
    val CONTACTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactArn"))
    val POLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Policy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTACTARN_DESCRIPTOR)
        field(POLICY_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Null fields are left out rather than written as JSON null, so a request with only Policy
        // set yields an object holding just the Policy key.
        input.contactArn?.let { field(CONTACTARN_DESCRIPTOR, it) }
        input.policy?.let { field(POLICY_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}
