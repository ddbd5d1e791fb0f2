/*
 * Input to putContactPolicy: the contact ARN and a policy document string.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class PutContactPolicyRequest(val contactArn: String? = null, val policy: String? = null)
