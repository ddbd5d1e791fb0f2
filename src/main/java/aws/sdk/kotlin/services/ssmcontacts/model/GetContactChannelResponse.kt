/*
 * Holds the same fields as ContactChannel, but its constructor takes contactArn before
 * contactChannelArn.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class GetContactChannelResponse(
    val contactArn: String? = null,
    val contactChannelArn: String? = null,
    val name: String? = null,
    val type: ChannelType? = null,
    val deliveryAddress: ContactChannelAddress? = null,
    val activationStatus: ActivationStatus? = null,
) {
    class Builder {
        var contactArn: String? = null
        var contactChannelArn: String? = null
        var name: String? = null
        var type: ChannelType? = null
        var deliveryAddress: ContactChannelAddress? = null
        var activationStatus: ActivationStatus? = null
        /**
         * Follows this class's order, not ContactChannel's; code copying between the two must
         * match fields by name, not by position.
         */
        fun build() = GetContactChannelResponse(contactArn, contactChannelArn, name, type, deliveryAddress, activationStatus)
    }
}
