/*
 * Full page detail, joining the engagement's text and identifiers with the page's sent, delivery
 * and read instants. Constructor parameters run in alphabetical order by name.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

import aws.smithy.kotlin.runtime.time.Instant

class DescribePageResponse(
    val contactArn: String? = null,
    val content: String? = null,
    val deliveryTime: Instant? = null,
    val engagementArn: String? = null,
    val incidentId: String? = null,
    val pageArn: String? = null,
    val publicContent: String? = null,
    val publicSubject: String? = null,
    val readTime: Instant? = null,
    val sender: String? = null,
    val sentTime: Instant? = null,
    val subject: String? = null,
) {
    class Builder {
        var contactArn: String? = null
        var content: String? = null
        var deliveryTime: Instant? = null
        var engagementArn: String? = null
        var incidentId: String? = null
        var pageArn: String? = null
        var publicContent: String? = null
        var publicSubject: String? = null
        var readTime: Instant? = null
        var sender: String? = null
        var sentTime: Instant? = null
        var subject: String? = null
        /**
         * Passes all twelve fields positionally in that same alphabetical order; String and
         * Instant fields are mixed together, so a misplaced String argument still compiles.
         */
        fun build() = DescribePageResponse(contactArn, content, deliveryTime, engagementArn, incidentId, pageArn, publicContent, publicSubject, readTime, sender, sentTime, subject)
    }
}
