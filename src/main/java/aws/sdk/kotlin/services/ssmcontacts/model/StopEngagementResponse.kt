/*
 * Has no fields; its Builder's build() only returns a new empty instance.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class StopEngagementResponse {
    class Builder {
        fun build() = StopEngagementResponse()
    }
}
