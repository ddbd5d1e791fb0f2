/*
 * Plan target naming a contact channel and its retry interval in minutes; the Builder assembles
 * one field by field.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class ChannelTargetInfo(
    val contactChannelId: String? = null,
    val retryIntervalInMinutes: Int? = null,
) {
    class Builder {
        var contactChannelId: String? = null
        var retryIntervalInMinutes: Int? = null
        fun build() = ChannelTargetInfo(contactChannelId, retryIntervalInMinutes)
    }
}
