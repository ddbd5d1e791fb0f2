/*
 * Decodes a ListTagsForResource response into ListTagsForResourceResponse. Non-success statuses
 * are handed to throwSsmContactsError; then the full body is read and its one known member, Tags,
 * is decoded element by element through deserializeTagDocument. Any other member is skipped.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class ListTagsForResourceOperationDeserializer : HttpDeserialize<ListTagsForResourceResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListTagsForResourceResponse {
        if (!response.status.isSuccess()) throwSsmContactsError(context, response)
        val builder = ListTagsForResourceResponse.Builder()
        // A null body leaves tags unset, so build() returns a response with the builder's default
        // for tags.
        response.body.readAll()?.let { deserializeListTagsForResourceOperationBody(builder, it) }
        return builder.build()
    }
}

internal fun deserializeListTagsForResourceOperationBody(builder: ListTagsForResourceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TAGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Tags is read as a JSON array of objects, not a map, and each element becomes one
                // Tag decoded from the shared deserializer.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val tags = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        // Nulls are consumed and left out, so [t1, null] yields a list of one.
                        if (nextHasValue()) tags.add(deserializeTagDocument(deserializer)) else deserializeNull()
                    }
                    tags
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
