/*
 * Fills an AWS JSON protocol config with this service's shape name and version 1.1; calling it
 * twice changes nothing.
 */
package aws.sdk.kotlin.services.ssmcontacts

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

/**
 * Configuration for SsmContactsClient StartEngagement call
 */
internal object StartEngagementServiceConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "SSMContacts"
        config.version = "1.1"
    }
}
