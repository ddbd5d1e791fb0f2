/*
 * Converts a ListContacts response into ListContactsResponse, routing non-success statuses to
 * throwSsmContactsError before any parsing. The body is read as one byte array and scanned member
 * by member. Contacts is filled by deserializeContactDocument working on the same deserializer,
 * and NextToken is taken as a plain string.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class ListContactsOperationDeserializer : HttpDeserialize<ListContactsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListContactsResponse {
        if (!response.status.isSuccess()) throwSsmContactsError(context, response)
        val builder = ListContactsResponse.Builder()
        // An absent body, where readAll returns null, leaves the builder empty, so contacts and
        // nextToken stay at their builder defaults.
        response.body.readAll()?.let { deserializeListContactsOperationBody(builder, it) }
        return builder.build()
    }
}

internal fun deserializeListContactsOperationBody(builder: ListContactsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONTACTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Contacts"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTACTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The whole list replaces builder.contacts, so if the JSON repeats the Contacts
                // member, the last occurrence wins.
                CONTACTS_DESCRIPTOR.index -> builder.contacts = deserializer.deserializeList(CONTACTS_DESCRIPTOR) {
                    val contacts = mutableListOf<Contact>()
                    while (hasNextElement()) {
                        // nextHasValue guards each element. Nulls are consumed and skipped, so the
                        // resulting list can be shorter than the JSON array.
                        if (nextHasValue()) contacts.add(deserializeContactDocument(deserializer)) else deserializeNull()
                    }
                    contacts
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
