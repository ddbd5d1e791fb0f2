/*
 * Copies the shared awsUserAgentMetadata value into a user-agent config's static metadata,
 * replacing whatever was already set before.
 */
package aws.sdk.kotlin.services.ssmcontacts

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

/**
 * Configuration for SsmContactsClient ListTagsForResource user-agent metadata
 */
internal object ListTagsForResourceUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
