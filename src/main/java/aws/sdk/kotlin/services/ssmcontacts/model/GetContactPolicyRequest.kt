/*
 * Input to getContactPolicy, naming the contact by ARN.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class GetContactPolicyRequest(val contactArn: String? = null)
