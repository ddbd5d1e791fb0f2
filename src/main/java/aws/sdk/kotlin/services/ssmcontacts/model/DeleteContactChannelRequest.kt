/*
 * Input to deleteContactChannel, naming only the channel to delete.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class DeleteContactChannelRequest(val contactChannelId: String? = null)
