/*
 * Reads a ListPageReceipts HTTP response into ListPageReceiptsResponse. Failed statuses are handed
 * to throwSsmContactsError before anything else. Otherwise the full body is parsed as a JSON
 * object: NextToken becomes a string, and the Receipts array is decoded element by element with
 * deserializeReceiptDocument. Descriptors are local to the body function, so each call builds its
 * own.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class ListPageReceiptsOperationDeserializer : HttpDeserialize<ListPageReceiptsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListPageReceiptsResponse {
        if (!response.status.isSuccess()) throwSsmContactsError(context, response)
        val builder = ListPageReceiptsResponse.Builder()
        // A null body leaves the builder empty and yields a response with default fields.
        response.body.readAll()?.let { deserializeListPageReceiptsOperationBody(builder, it) }
        return builder.build()
    }
}

internal fun deserializeListPageReceiptsOperationBody(builder: ListPageReceiptsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val RECEIPTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Receipts"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(RECEIPTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Members can arrive in any JSON order, because the when dispatches on the matched
                // descriptor index, not on position.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                RECEIPTS_DESCRIPTOR.index -> builder.receipts = deserializer.deserializeList(RECEIPTS_DESCRIPTOR) {
                    val receipts = mutableListOf<Receipt>()
                    while (hasNextElement()) {
                        // Null array entries are consumed and left out, so an array of three with
                        // one null yields two receipts.
                        if (nextHasValue()) receipts.add(deserializeReceiptDocument(deserializer)) else deserializeNull()
                    }
                    receipts
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
