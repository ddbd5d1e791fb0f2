/*
 * Result of createContactChannel holding the new channel's ARN, nullable like every model field.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class CreateContactChannelResponse(
    val contactChannelArn: String? = null,
) {
    class Builder {
        var contactChannelArn: String? = null
        fun build() = CreateContactChannelResponse(contactChannelArn)
    }
}
