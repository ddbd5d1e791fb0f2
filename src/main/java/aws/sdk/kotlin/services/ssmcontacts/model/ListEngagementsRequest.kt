/*
 * Engagement listing input with optional continuation token and page size.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class ListEngagementsRequest(val nextToken: String? = null, val maxResults: Int? = null)
