/*
 * Turns a ListPagesByEngagement response into ListPagesByEngagementResponse. Non-success statuses
 * go to throwSsmContactsError; then the full body is parsed as a JSON object. NextToken is kept as
 * a string, and each Pages element is decoded by deserializePageDocument on the same deserializer,
 * so that function must consume exactly one page object per call.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class ListPagesByEngagementOperationDeserializer : HttpDeserialize<ListPagesByEngagementResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListPagesByEngagementResponse {
        if (!response.status.isSuccess()) throwSsmContactsError(context, response)
        val builder = ListPagesByEngagementResponse.Builder()
        // readAll collects the entire body before parsing. A null result skips parsing and returns
        // an empty response.
        response.body.readAll()?.let { deserializeListPagesByEngagementOperationBody(builder, it) }
        return builder.build()
    }
}

internal fun deserializeListPagesByEngagementOperationBody(builder: ListPagesByEngagementResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val PAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Pages"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(PAGES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Assigning the list replaces any earlier value, so a repeated Pages member keeps
                // only its last array.
                PAGES_DESCRIPTOR.index -> builder.pages = deserializer.deserializeList(PAGES_DESCRIPTOR) {
                    val pages = mutableListOf<Page>()
                    while (hasNextElement()) {
                        // Null elements are consumed with deserializeNull and dropped rather than
                        // added as null entries.
                        if (nextHasValue()) pages.add(deserializePageDocument(deserializer)) else deserializeNull()
                    }
                    pages
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
