/*
 * Input to createContactChannel: owning contact, channel name, type and delivery address.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class CreateContactChannelRequest(
    val contactId: String? = null,
    val name: String? = null,
    val type: ChannelType? = null,
    val deliveryAddress: ContactChannelAddress? = null,
)
