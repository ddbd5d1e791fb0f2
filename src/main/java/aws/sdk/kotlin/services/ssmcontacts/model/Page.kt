/*
 * Summary of one page: its ARN, the engagement and contact it belongs to, sender, incident id, and
 * sent, delivery and read instants, any of which may be null.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

import aws.smithy.kotlin.runtime.time.Instant

class Page(
    val pageArn: String? = null,
    val engagementArn: String? = null,
    val contactArn: String? = null,
    val sender: String? = null,
    val incidentId: String? = null,
    val sentTime: Instant? = null,
    val deliveryTime: Instant? = null,
    val readTime: Instant? = null,
) {
    class Builder {
        var pageArn: String? = null
        var engagementArn: String? = null
        var contactArn: String? = null
        var sender: String? = null
        var incidentId: String? = null
        var sentTime: Instant? = null
        var deliveryTime: Instant? = null
        var readTime: Instant? = null
        /**
         * Positional call; keep it in step with the constructor's order.
         */
        fun build() = Page(pageArn, engagementArn, contactArn, sender, incidentId, sentTime, deliveryTime, readTime)
    }
}
