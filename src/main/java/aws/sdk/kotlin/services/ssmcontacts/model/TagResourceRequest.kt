/*
 * Pairs a resource ARN with a list of Tag objects, both optional and defaulting to null.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class TagResourceRequest(val resourceArn: String? = null, val tags: List<Tag>? = null)
