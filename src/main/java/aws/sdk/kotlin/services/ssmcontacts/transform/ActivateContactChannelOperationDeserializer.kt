/*
 * Converts the HTTP response of the ActivateContactChannel call: a success status yields an empty
 * response object, while any other status becomes a thrown exception. The error path reads the
 * body once and parses the error code and message. It then picks a matching typed deserializer and
 * attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.ssmcontacts.model.ActivateContactChannelResponse
import aws.sdk.kotlin.services.ssmcontacts.model.SsmContactsException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class ActivateContactChannelOperationDeserializer : HttpDeserialize<ActivateContactChannelResponse> {
    override suspend fun deserialize(
        context: ExecutionContext,
        response: HttpResponse,
    ): ActivateContactChannelResponse {
        // The body of a successful response is not read here, since the response object is built
        // with no fields.
        if (!response.status.isSuccess()) throwActivateContactChannelError(context, response)

        return ActivateContactChannelResponse.Builder().build()
    }
}

internal suspend fun throwActivateContactChannelError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The bytes already read are reattached, so the typed deserializer below can read the payload
    // again.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope cannot be parsed, a generic exception keeps the parse failure as
        // its cause and gets metadata with null error details.
        throw SsmContactsException(
            "Failed to parse response as 'awsJson1_1' error",
            ex,
        ).also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    val deserializer = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer()
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
        "InternalServerException" -> InternalServerExceptionDeserializer()
        "ValidationException" -> ValidationExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        else -> null
    }

    // A code missing from the list above gives a generic exception that carries the service's
    // message. In both branches, metadata is set before the throw.
    val ex = when (deserializer) {
        null -> SsmContactsException(errorDetails.message)
        else -> deserializer.deserialize(context, wrappedResponse)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)

    throw ex
}
