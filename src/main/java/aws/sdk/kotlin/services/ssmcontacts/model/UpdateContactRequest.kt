/*
 * Carries a contact ID with an optional display name and Plan, each defaulting to null.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class UpdateContactRequest(val contactId: String? = null, val displayName: String? = null, val plan: Plan? = null)
