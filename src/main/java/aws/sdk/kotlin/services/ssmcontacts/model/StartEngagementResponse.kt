/*
 * Holds the engagement ARN of a started engagement; Builder lets a body parser set it before
 * build() creates the object.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class StartEngagementResponse(
    val engagementArn: String? = null,
) {
    class Builder {
        var engagementArn: String? = null
        fun build() = StartEngagementResponse(engagementArn)
    }
}
