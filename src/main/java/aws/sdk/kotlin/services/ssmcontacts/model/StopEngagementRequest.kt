/*
 * Names an engagement ID and an optional reason, both nullable strings defaulting to null.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class StopEngagementRequest(val engagementId: String? = null, val reason: String? = null)
