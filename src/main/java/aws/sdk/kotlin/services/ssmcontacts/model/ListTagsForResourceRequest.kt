/*
 * Input to listTagsForResource, naming the resource by ARN.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class ListTagsForResourceRequest(val resourceArn: String? = null)
