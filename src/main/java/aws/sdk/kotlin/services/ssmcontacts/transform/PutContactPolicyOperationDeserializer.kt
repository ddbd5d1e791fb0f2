/*
 * Turns the HTTP response of the PutContactPolicy call into either a result or a thrown exception.
 * A success status yields a response object built with no fields, and the body is not read on that
 * path. Any other status goes to throwPutContactPolicyError, which reads the body once, decodes
 * the error code and message, and picks an exception type by code.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.ssmcontacts.model.PutContactPolicyResponse
import aws.sdk.kotlin.services.ssmcontacts.model.SsmContactsException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class PutContactPolicyOperationDeserializer : HttpDeserialize<PutContactPolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PutContactPolicyResponse {
        // A non-success status never returns from here, because the error function is typed
        // Nothing and always throws.
        if (!response.status.isSuccess()) throwPutContactPolicyError(context, response)
        return PutContactPolicyResponse.Builder().build()
    }
}

internal suspend fun throwPutContactPolicyError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body is read fully into memory once, and withPayload wraps the response around those
    // bytes, which are what the exception deserializers below receive.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error document cannot be parsed, a generic exception is thrown with the parse
        // failure as its cause, and metadata comes from the raw response only, since there are no
        // error details.
        throw SsmContactsException("Failed to parse response as 'awsJson1_1' error", ex).also { setAseErrorMetadata(it, wrappedResponse, null) }
    }
    // Codes match as exact strings, and any other code goes to the generic exception built from
    // the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> {
            // fallback to generic service exception in event of unexpected/unmodeled error
            SsmContactsException(errorDetails.message)
        }
    }

    // Metadata is attached after the exception is chosen, so every branch, modeled or generic,
    // carries the response and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
