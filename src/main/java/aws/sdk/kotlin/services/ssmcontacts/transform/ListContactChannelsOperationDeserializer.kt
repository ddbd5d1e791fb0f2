/*
 * Decodes a ListContactChannels JSON response into ListContactChannelsResponse. Non-success
 * statuses go to throwSsmContactsError first; after that, the body is read whole and walked member
 * by member. Each ContactChannels element is built through deserializeContactChannelDocument,
 * which uses the same deserializer and so continues from its current position. NextToken is copied
 * as a string.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class ListContactChannelsOperationDeserializer : HttpDeserialize<ListContactChannelsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListContactChannelsResponse {
        // Parsing continues past this line only if throwSsmContactsError returns, and the body has
        // not been read yet at this point.
        if (!response.status.isSuccess()) throwSsmContactsError(context, response)
        val builder = ListContactChannelsResponse.Builder()
        response.body.readAll()?.let { deserializeListContactChannelsOperationBody(builder, it) }
        return builder.build()
    }
}

internal fun deserializeListContactChannelsOperationBody(builder: ListContactChannelsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONTACTCHANNELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ContactChannels"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTACTCHANNELS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // findNextFieldIndex matches JSON member names against the descriptors registered
                // in OBJ_DESCRIPTOR. A member not registered there lands in skipValue.
                CONTACTCHANNELS_DESCRIPTOR.index -> builder.contactChannels = deserializer.deserializeList(CONTACTCHANNELS_DESCRIPTOR) {
                    val contactChannels = mutableListOf<ContactChannel>()
                    while (hasNextElement()) {
                        // JSON null elements are consumed with deserializeNull and dropped, so an
                        // array such as [channel, null, channel] yields a list of two.
                        if (nextHasValue()) contactChannels.add(deserializeContactChannelDocument(deserializer)) else deserializeNull()
                    }
                    contactChannels
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
