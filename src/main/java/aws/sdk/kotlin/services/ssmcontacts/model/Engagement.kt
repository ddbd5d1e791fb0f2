/*
 * Summary entry from listEngagements; unlike DescribeEngagementResponse, it has no subject or
 * content, only identifiers, sender, incident id and start and stop times.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

import aws.smithy.kotlin.runtime.time.Instant

class Engagement(
    val engagementArn: String? = null,
    val contactArn: String? = null,
    val sender: String? = null,
    val incidentId: String? = null,
    val startTime: Instant? = null,
    val stopTime: Instant? = null,
) {
    class Builder {
        var engagementArn: String? = null
        var contactArn: String? = null
        var sender: String? = null
        var incidentId: String? = null
        var startTime: Instant? = null
        var stopTime: Instant? = null
        fun build() = Engagement(engagementArn, contactArn, sender, incidentId, startTime, stopTime)
    }
}
