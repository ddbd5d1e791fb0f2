/*
 * Acts as a function that sets staticMetadata on the received UserAgent.Config to
 * awsUserAgentMetadata.
 */
package aws.sdk.kotlin.services.ssmcontacts

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object GetContactPolicyUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(install: UserAgent.Config) {
        install.staticMetadata = awsUserAgentMetadata
    }
}
