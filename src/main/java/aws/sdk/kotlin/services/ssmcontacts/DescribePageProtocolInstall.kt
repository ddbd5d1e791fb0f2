package aws.sdk.kotlin.services.ssmcontacts

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

/**
 * Configure the "SSMContacts" service with the "JSON_1_1" protocol
 */
internal object DescribePageProtocolInstall : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(it: AwsJsonProtocol.Config) {
        // The service name and "1.1" version select the AWS JSON 1.1 wire format for this
        // operation.
        it.serviceShapeName = "SSMContacts"
        it.version = "1.1"
    }
}
