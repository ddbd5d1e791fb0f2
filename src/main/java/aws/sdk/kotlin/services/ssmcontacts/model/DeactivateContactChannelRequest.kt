/*
 * Input to deactivateContactChannel, naming only the channel to deactivate.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class DeactivateContactChannelRequest(val contactChannelId: String? = null)
