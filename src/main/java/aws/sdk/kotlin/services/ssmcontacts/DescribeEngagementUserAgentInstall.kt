/*
 * A function object that, when applied to a UserAgent.Config, sets the config's static metadata.
 */
package aws.sdk.kotlin.services.ssmcontacts

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

/**
 * Configure User-Agent data for "SSMContacts"
 */
internal object DescribeEngagementUserAgentInstall : (UserAgent.Config) -> Unit {
    override fun invoke(it: UserAgent.Config) {
        // Running it twice leaves the same result, since the value is fixed.
        it.staticMetadata = awsUserAgentMetadata
    }
}
