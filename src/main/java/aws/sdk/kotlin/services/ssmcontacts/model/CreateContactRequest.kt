/*
 * Input to createContact: alias, display name, contact type and engagement plan.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class CreateContactRequest(
    val alias: String? = null,
    val displayName: String? = null,
    val type: ContactType? = null,
    val plan: Plan? = null,
)
