/*
 * Input to sendActivationCode, naming only the channel that gets a code.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class SendActivationCodeRequest(val contactChannelId: String? = null)
