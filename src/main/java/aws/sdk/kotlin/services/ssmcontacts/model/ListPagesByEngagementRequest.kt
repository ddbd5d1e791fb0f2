/*
 * Lists pages of one engagement, with optional continuation token and page size.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class ListPagesByEngagementRequest(val engagementId: String? = null, val nextToken: String? = null, val maxResults: Int? = null)
