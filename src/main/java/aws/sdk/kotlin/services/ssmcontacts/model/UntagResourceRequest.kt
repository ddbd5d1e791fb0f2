/*
 * Carries a resource ARN and tag keys as plain strings, not Tag objects, both nullable.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class UntagResourceRequest(val resourceArn: String? = null, val tagKeys: List<String>? = null)
