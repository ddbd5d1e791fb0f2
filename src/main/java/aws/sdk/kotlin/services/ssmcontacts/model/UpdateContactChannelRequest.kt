/*
 * Carries a channel ID plus an optional name and ContactChannelAddress, all defaulting to null.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class UpdateContactChannelRequest(
    val contactChannelId: String? = null,
    val name: String? = null,
    val deliveryAddress: ContactChannelAddress? = null,
)
