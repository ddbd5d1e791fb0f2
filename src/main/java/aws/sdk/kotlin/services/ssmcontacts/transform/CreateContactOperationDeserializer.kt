/*
 * Converts a create-contact HTTP reply into a CreateContactResponse: a failed status is handed to
 * throwSsmContactsError before any body is read, otherwise the body bytes are parsed for
 * ContactArn and copied onto a Builder.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.CreateContactResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class CreateContactOperationDeserializer : HttpDeserialize<CreateContactResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateContactResponse {
        if (!response.status.isSuccess()) throwSsmContactsError(context, response)
        val builder = CreateContactResponse.Builder()
        // If readAll yields null, nothing is parsed and the response is built with contactArn
        // null.
        response.body.readAll()?.let { deserializeCreateContactOperationBody(builder, it) }
        return builder.build()
    }
}

/**
 * Fills the caller's Builder in place and returns nothing, leaving build() to the operation
 * deserializer; any member other than ContactArn is skipped.
 */
internal fun deserializeCreateContactOperationBody(builder: CreateContactResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONTACTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTACTARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONTACTARN_DESCRIPTOR.index -> builder.contactArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
