/*
 * Acts as a function that writes serviceShapeName "SSMContacts" and version "1.1" into the
 * AwsJsonProtocol.Config it receives.
 */
package aws.sdk.kotlin.services.ssmcontacts

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object GetContactPolicyProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(install: AwsJsonProtocol.Config) {
        install.serviceShapeName = "SSMContacts"
        install.version = "1.1"
    }
}
