/*
 * Lists receipts of one page, with optional continuation token and page size.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class ListPageReceiptsRequest(val pageId: String? = null, val nextToken: String? = null, val maxResults: Int? = null)
