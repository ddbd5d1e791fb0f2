/*
 * Converts a get-contact-channel HTTP reply into a GetContactChannelResponse. After the status
 * check, the body bytes are parsed with the same member names and conversions that
 * deserializeContactChannelDocument uses, but the values go onto the response Builder instead of a
 * ContactChannel. ActivationStatus and Type become enums through fromValue, DeliveryAddress is
 * parsed by the nested address reader, and unknown members are skipped until findNextFieldIndex
 * returns null.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class GetContactChannelOperationDeserializer : HttpDeserialize<GetContactChannelResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetContactChannelResponse {
        // Runs before any body read, so a failed reply is never decoded as channel data.
        if (!response.status.isSuccess()) throwSsmContactsError(context, response)
        val builder = GetContactChannelResponse.Builder()
        // When readAll returns null nothing is parsed, and the built response has every field
        // null.
        response.body.readAll()?.let { deserializeGetContactChannelOperationBody(builder, it) }
        return builder.build()
    }
}

/**
 * Creates its own JsonDeserializer over the payload and fills the caller's Builder in place,
 * returning nothing.
 */
internal fun deserializeGetContactChannelOperationBody(builder: GetContactChannelResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ACTIVATIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ActivationStatus"))
    val CONTACTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactArn"))
    val CONTACTCHANNELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactChannelArn"))
    val DELIVERYADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DeliveryAddress"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVATIONSTATUS_DESCRIPTOR)
        field(CONTACTARN_DESCRIPTOR)
        field(CONTACTCHANNELARN_DESCRIPTOR)
        field(DELIVERYADDRESS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // fromValue maps the wire string to an ActivationStatus rather than storing it
                // raw.
                ACTIVATIONSTATUS_DESCRIPTOR.index -> builder.activationStatus = ActivationStatus.fromValue(deserializeString())
                CONTACTARN_DESCRIPTOR.index -> builder.contactArn = deserializeString()
                CONTACTCHANNELARN_DESCRIPTOR.index -> builder.contactChannelArn = deserializeString()
                // The nested reader receives this same deserializer, so it continues from the
                // current position in the payload.
                DELIVERYADDRESS_DESCRIPTOR.index -> builder.deliveryAddress = deserializeContactChannelAddressDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = ChannelType.fromValue(deserializeString())
                // Null means the object has ended; members may arrive in any order, and a repeated
                // one overwrites the earlier value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
