/*
 * Wraps a channel's delivery address as a single nullable string.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class ContactChannelAddress(
    val simpleAddress: String? = null,
) {
    class Builder {
        var simpleAddress: String? = null
        fun build() = ContactChannelAddress(simpleAddress)
    }
}
