/*
 * Fieldless result of activateContactChannel; its Builder returns an empty instance.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class ActivateContactChannelResponse {
    class Builder {
        fun build() = ActivateContactChannelResponse()
    }
}
