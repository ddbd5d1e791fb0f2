/*
 * One channel entry from listContactChannels, with its owning contact, name, type, delivery
 * address and activation status.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class ContactChannel(
    val contactChannelArn: String? = null,
    val contactArn: String? = null,
    val name: String? = null,
    val type: ChannelType? = null,
    val deliveryAddress: ContactChannelAddress? = null,
    val activationStatus: ActivationStatus? = null,
) {
    class Builder {
        var contactChannelArn: String? = null
        var contactArn: String? = null
        var name: String? = null
        var type: ChannelType? = null
        var deliveryAddress: ContactChannelAddress? = null
        var activationStatus: ActivationStatus? = null
        /**
         * Arguments are positional and the first three are all String, so the compiler cannot
         * catch them being out of the constructor's order.
         */
        fun build() = ContactChannel(contactChannelArn, contactArn, name, type, deliveryAddress, activationStatus)
    }
}
