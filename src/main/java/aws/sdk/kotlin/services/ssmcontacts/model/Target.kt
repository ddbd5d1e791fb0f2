/*
 * Holds a channel target and a contact target, both nullable and independent, so nothing here
 * stops both or neither from being set; Builder fills them before build().
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class Target(
    val channelTargetInfo: ChannelTargetInfo? = null,
    val contactTargetInfo: ContactTargetInfo? = null,
) {
    class Builder {
        var channelTargetInfo: ChannelTargetInfo? = null
        var contactTargetInfo: ContactTargetInfo? = null
        fun build() = Target(channelTargetInfo, contactTargetInfo)
    }
}
