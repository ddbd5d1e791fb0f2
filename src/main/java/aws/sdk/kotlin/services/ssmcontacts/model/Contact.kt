/*
 * Summary row from listContacts holding ARN, alias, display name and type; the Builder gathers the
 * fields and passes them positionally to the constructor.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class Contact(
    val contactArn: String? = null,
    val alias: String? = null,
    val displayName: String? = null,
    val type: ContactType? = null,
) {
    class Builder {
        var contactArn: String? = null
        var alias: String? = null
        var displayName: String? = null
        var type: ContactType? = null
        fun build() = Contact(contactArn, alias, displayName, type)
    }
}
