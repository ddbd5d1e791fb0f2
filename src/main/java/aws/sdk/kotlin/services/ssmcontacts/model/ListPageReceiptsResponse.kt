/*
 * One batch of receipts plus a nextToken for the request's matching field.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class ListPageReceiptsResponse(
    val nextToken: String? = null,
    val receipts: List<Receipt>? = null,
) {
    class Builder {
        var nextToken: String? = null
        var receipts: List<Receipt>? = null
        fun build() = ListPageReceiptsResponse(nextToken, receipts)
    }
}
