/*
 * Full engagement detail: target contact, sender, private and public subject and content, incident
 * id, and start and stop instants. Every field may be null.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

import aws.smithy.kotlin.runtime.time.Instant

class DescribeEngagementResponse(
    val contactArn: String? = null,
    val engagementArn: String? = null,
    val sender: String? = null,
    val subject: String? = null,
    val content: String? = null,
    val publicSubject: String? = null,
    val publicContent: String? = null,
    val incidentId: String? = null,
    val startTime: Instant? = null,
    val stopTime: Instant? = null,
) {
    class Builder {
        var contactArn: String? = null
        var engagementArn: String? = null
        var sender: String? = null
        var subject: String? = null
        var content: String? = null
        var publicSubject: String? = null
        var publicContent: String? = null
        var incidentId: String? = null
        var startTime: Instant? = null
        var stopTime: Instant? = null
        /**
         * Eight String arguments come before the two Instants, so reordering constructor
         * parameters without updating this call would silently swap values.
         */
        fun build() = DescribeEngagementResponse(contactArn, engagementArn, sender, subject, content, publicSubject, publicContent, incidentId, startTime, stopTime)
    }
}
