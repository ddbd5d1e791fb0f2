/*
 * Lists pages sent to one contact, with optional continuation token and page size.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class ListPagesByContactRequest(val contactId: String? = null, val nextToken: String? = null, val maxResults: Int? = null)
