/*
 * Input to describePage, naming only the page to describe.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class DescribePageRequest(val pageId: String? = null)
