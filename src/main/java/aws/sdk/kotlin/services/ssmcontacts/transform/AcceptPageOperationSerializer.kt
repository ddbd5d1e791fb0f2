/*
 * Builds the AcceptPage HTTP request: a POST to "/" whose JSON body comes from
 * serializeAcceptPageOperationBody. The body function creates one field descriptor per request
 * property on each call and registers them all on an object descriptor. It then writes only the
 * properties that are non-null, so an unset property is left out of the JSON rather than written
 * as null. The resulting bytes become the request body, and a JSON 1.1 content type is added when
 * the caller has not already set one.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.AcceptPageRequest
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

class AcceptPageOperationSerializer : HttpSerialize<AcceptPageRequest> {
    override suspend fun serialize(context: ExecutionContext, input: AcceptPageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        val payload = serializeAcceptPageOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type header already on the builder unchanged.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

internal fun serializeAcceptPageOperationBody(context: ExecutionContext, input: AcceptPageRequest): ByteArray {
    val serializer = JsonSerializer()
    val ACCEPTCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AcceptCode"))
    val ACCEPTCODEVALIDATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AcceptCodeValidation"))
    val ACCEPTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AcceptType"))
    val CONTACTCHANNELID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactChannelId"))
    val NOTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Note"))
    val PAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PageId"))
    // Fields are registered on the object descriptor before serializeStruct writes any field that
    // uses these descriptors.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCEPTCODE_DESCRIPTOR)
        field(ACCEPTCODEVALIDATION_DESCRIPTOR)
        field(ACCEPTTYPE_DESCRIPTOR)
        field(CONTACTCHANNELID_DESCRIPTOR)
        field(NOTE_DESCRIPTOR)
        field(PAGEID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when non-null; a request with only pageId and acceptType
        // set produces JSON with just the "PageId" and "AcceptType" keys.
        input.acceptCode?.let {
                field(ACCEPTCODE_DESCRIPTOR, it)
        }

        input.acceptCodeValidation?.let {
                // acceptCodeValidation and acceptType are written as their .value strings rather
                // than as objects.
                field(ACCEPTCODEVALIDATION_DESCRIPTOR, it.value)
        }

        input.acceptType?.let {
                field(ACCEPTTYPE_DESCRIPTOR, it.value)
        }

        input.contactChannelId?.let {
                field(CONTACTCHANNELID_DESCRIPTOR, it)
        }

        input.note?.let {
                field(NOTE_DESCRIPTOR, it)
        }

        input.pageId?.let {
                field(PAGEID_DESCRIPTOR, it)
        }
    }

    // The struct is complete once serializeStruct returns, so the bytes taken here hold the whole
    // JSON object.
    return serializer.toByteArray()
}
