/*
 * Contact listing input with optional continuation token and page size.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class ListContactsRequest(val nextToken: String? = null, val maxResults: Int? = null)
