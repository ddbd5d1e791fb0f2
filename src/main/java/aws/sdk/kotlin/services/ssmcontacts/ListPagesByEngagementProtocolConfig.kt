/*
 * When called with an AwsJsonProtocol.Config, stores "SSMContacts" as its serviceShapeName and
 * "1.1" as its version.
 */
package aws.sdk.kotlin.services.ssmcontacts

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object ListPagesByEngagementProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(install: AwsJsonProtocol.Config) {
        install.serviceShapeName = "SSMContacts"
        install.version = "1.1"
    }
}
