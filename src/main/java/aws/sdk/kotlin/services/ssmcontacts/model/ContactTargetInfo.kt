/*
 * Plan target pointing at another contact, with a flag marking it essential; both fields are
 * nullable.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class ContactTargetInfo(
    val contactId: String? = null,
    val isEssential: Boolean? = null,
) {
    class Builder {
        var contactId: String? = null
        var isEssential: Boolean? = null
        fun build() = ContactTargetInfo(contactId, isEssential)
    }
}
