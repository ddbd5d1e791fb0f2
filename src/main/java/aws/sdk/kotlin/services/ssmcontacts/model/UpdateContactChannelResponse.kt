/*
 * Holds no data; Builder.build() only constructs the empty response object.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class UpdateContactChannelResponse {
    class Builder {
        fun build() = UpdateContactChannelResponse()
    }
}
