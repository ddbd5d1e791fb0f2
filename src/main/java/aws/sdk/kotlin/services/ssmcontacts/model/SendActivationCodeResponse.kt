/*
 * Fieldless result of sendActivationCode; its Builder returns an empty instance.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class SendActivationCodeResponse {
    class Builder {
        fun build() = SendActivationCodeResponse()
    }
}
