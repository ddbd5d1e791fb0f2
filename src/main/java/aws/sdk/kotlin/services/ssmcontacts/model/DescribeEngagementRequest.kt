/*
 * Input to describeEngagement, naming only the engagement to describe.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class DescribeEngagementRequest(val engagementId: String? = null)
