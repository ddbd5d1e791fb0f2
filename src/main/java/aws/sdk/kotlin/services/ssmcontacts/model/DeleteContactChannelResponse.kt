/*
 * Fieldless result of deleteContactChannel; its Builder returns an empty instance.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class DeleteContactChannelResponse {
    class Builder {
        fun build() = DeleteContactChannelResponse()
    }
}
