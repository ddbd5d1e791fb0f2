/*
 * Result of createContact; contactArn identifies the new contact in later calls.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class CreateContactResponse(
    val contactArn: String? = null,
) {
    class Builder {
        var contactArn: String? = null
        fun build() = CreateContactResponse(contactArn)
    }
}
