/*
 * When invoked, fills in an AwsJsonProtocol.Config by setting serviceShapeName to "SSMContacts"
 * and version to "1.1".
 */
package aws.sdk.kotlin.services.ssmcontacts

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object GetContactChannelProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(install: AwsJsonProtocol.Config) {
        install.serviceShapeName = "SSMContacts"
        install.version = "1.1"
    }
}
