/*
 * When called with a UserAgent.Config, stores the package-level awsUserAgentMetadata value as its
 * staticMetadata field.
 */
package aws.sdk.kotlin.services.ssmcontacts

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object ListPagesByEngagementUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(install: UserAgent.Config) {
        install.staticMetadata = awsUserAgentMetadata
    }
}
