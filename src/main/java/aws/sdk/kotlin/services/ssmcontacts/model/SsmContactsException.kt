/*
 * Common base for this service's errors, extending the runtime's AWS service exception with an
 * optional cause.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

import aws.sdk.kotlin.runtime.http.AwsServiceException

open class SsmContactsException(message: String?, cause: Throwable? = null) : AwsServiceException(message, cause)
