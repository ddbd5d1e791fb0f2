/*
 * Turns an AcceptPage HTTP response into either a result or a thrown exception. A success status
 * yields an empty AcceptPageResponse without reading the body. Any other status goes to
 * throwAcceptPageError, which reads the body once and parses an error code and message from the
 * headers and JSON payload. It then picks the matching exception deserializer, attaches error
 * metadata and throws.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.ssmcontacts.model.AcceptPageResponse
import aws.sdk.kotlin.services.ssmcontacts.model.SsmContactsException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class AcceptPageOperationDeserializer : HttpDeserialize<AcceptPageResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): AcceptPageResponse {
        // throwAcceptPageError returns Nothing, so the builder below runs only for success
        // statuses.
        if (!response.status.isSuccess()) throwAcceptPageError(context, response)

        return AcceptPageResponse.Builder().build()
    }
}

internal suspend fun throwAcceptPageError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body stream is consumed by readAll, so the per-error deserializers below read the
    // buffered bytes through this wrapped response.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic exception carrying the cause is thrown,
        // with null error details in its metadata.
        val exception = SsmContactsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(exception, wrappedResponse, null)
        throw exception
    }

    // Unrecognised codes, such as "ConflictException", fall back to a generic SsmContactsException
    // carrying the parsed message.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> SsmContactsException(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
