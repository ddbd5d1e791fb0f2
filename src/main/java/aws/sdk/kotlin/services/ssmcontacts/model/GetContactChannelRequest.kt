/*
 * Input to getContactChannel, naming only the channel to fetch.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class GetContactChannelRequest(val contactChannelId: String? = null)
