/*
 * Input to deleteContact, naming only the contact to delete.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class DeleteContactRequest(val contactId: String? = null)
