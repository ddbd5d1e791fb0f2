/*
 * Fieldless result of deactivateContactChannel; its Builder returns an empty instance.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class DeactivateContactChannelResponse {
    class Builder {
        fun build() = DeactivateContactChannelResponse()
    }
}
