// Stand-in for the SDK runtime's service exception base, error details and error metadata.
package aws.sdk.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Only errorCode is set here; the SDK also records the message and request id.
 */
open class AwsServiceException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause) {
    var errorCode: String? = null
}

class AwsErrorDetails(val code: String?, val message: String?)

fun setAseErrorMetadata(exception: AwsServiceException, response: HttpResponse, errorDetails: AwsErrorDetails?) {
    exception.errorCode = errorDetails?.code
}

fun HttpResponse.withPayload(payload: ByteArray?) = HttpResponse(status, headers, payload?.let(::ByteArrayContent) ?: HttpBody.Empty)
