/*
 * One page of channels plus a nextToken for the request's matching field.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class ListContactChannelsResponse(
    val nextToken: String? = null,
    val contactChannels: List<ContactChannel>? = null,
) {
    class Builder {
        var nextToken: String? = null
        var contactChannels: List<ContactChannel>? = null
        fun build() = ListContactChannelsResponse(nextToken, contactChannels)
    }
}
