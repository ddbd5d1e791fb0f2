/*
 * Contact detail from getContact; unlike the list summary, it includes the engagement plan, whose
 * stages and targets may each be null.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class GetContactResponse(
    val contactArn: String? = null,
    val alias: String? = null,
    val displayName: String? = null,
    val type: ContactType? = null,
    val plan: Plan? = null,
) {
    class Builder {
        var contactArn: String? = null
        var alias: String? = null
        var displayName: String? = null
        var type: ContactType? = null
        var plan: Plan? = null
        fun build() = GetContactResponse(contactArn, alias, displayName, type, plan)
    }
}
