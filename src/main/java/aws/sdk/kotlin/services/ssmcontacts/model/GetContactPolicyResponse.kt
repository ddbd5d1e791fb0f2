/*
 * Result of getContactPolicy: the contact's ARN and its policy as a raw string.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class GetContactPolicyResponse(
    val contactArn: String? = null,
    val policy: String? = null,
) {
    class Builder {
        var contactArn: String? = null
        var policy: String? = null
        fun build() = GetContactPolicyResponse(contactArn, policy)
    }
}
