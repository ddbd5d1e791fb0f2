/*
 * One page of contact summaries plus a nextToken for the request's matching field.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class ListContactsResponse(
    val nextToken: String? = null,
    val contacts: List<Contact>? = null,
) {
    class Builder {
        var nextToken: String? = null
        var contacts: List<Contact>? = null
        fun build() = ListContactsResponse(nextToken, contacts)
    }
}
