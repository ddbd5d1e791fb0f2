/*
 * Input to getContact, naming only the contact to fetch.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class GetContactRequest(val contactId: String? = null)
