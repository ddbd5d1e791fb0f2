/*
 * Produces a ListEngagementsResponse from an HTTP response. The status is checked first and
 * failures are passed to throwSsmContactsError; then the body is read in full and its JSON object
 * walked. Each Engagements element is decoded by deserializeEngagementDocument on the shared
 * deserializer, and NextToken is stored as a string.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class ListEngagementsOperationDeserializer : HttpDeserialize<ListEngagementsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListEngagementsResponse {
        if (!response.status.isSuccess()) throwSsmContactsError(context, response)
        val builder = ListEngagementsResponse.Builder()
        // Body parsing fills the builder in place, and build() is called whether or not any member
        // was found.
        response.body.readAll()?.let { deserializeListEngagementsOperationBody(builder, it) }
        return builder.build()
    }
}

internal fun deserializeListEngagementsOperationBody(builder: ListEngagementsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ENGAGEMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Engagements"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENGAGEMENTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Passing the outer deserializer rather than a new one keeps element parsing at
                // the same stream position inside the array.
                ENGAGEMENTS_DESCRIPTOR.index -> builder.engagements = deserializer.deserializeList(ENGAGEMENTS_DESCRIPTOR) {
                    val engagements = mutableListOf<Engagement>()
                    while (hasNextElement()) {
                        // For example, [e1, null, e2] gives two Engagement objects; the null is
                        // read by deserializeNull so the cursor moves past it.
                        if (nextHasValue()) engagements.add(deserializeEngagementDocument(deserializer)) else deserializeNull()
                    }
                    engagements
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // The end of the object ends the loop. Unrecognized members fall to skipValue, so
                // extra response members do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
