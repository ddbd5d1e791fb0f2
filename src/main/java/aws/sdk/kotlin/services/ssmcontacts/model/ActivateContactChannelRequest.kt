/*
 * Input to activateContactChannel: the channel to activate and the code to check.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class ActivateContactChannelRequest(val contactChannelId: String? = null, val activationCode: String? = null)
