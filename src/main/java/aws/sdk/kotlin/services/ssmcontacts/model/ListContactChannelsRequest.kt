/*
 * Lists the channels of one contact, with optional continuation token and page size.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class ListContactChannelsRequest(val contactId: String? = null, val nextToken: String? = null, val maxResults: Int? = null)
