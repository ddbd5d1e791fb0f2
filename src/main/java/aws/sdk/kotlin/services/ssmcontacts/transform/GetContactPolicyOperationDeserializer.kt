/*
 * Turns the HTTP response of a contact-policy lookup into a GetContactPolicyResponse, or throws an
 * SsmContactsException. deserialize checks the status first. On failure, control passes to
 * throwGetContactPolicyError, which never returns. On success, the body bytes go to
 * deserializeGetContactPolicyOperationBody, which fills the builder before build is called. The
 * error path reads the body once, then hands a response carrying that payload to the chosen error
 * deserializer.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.ssmcontacts.model.GetContactPolicyResponse
import aws.sdk.kotlin.services.ssmcontacts.model.SsmContactsException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class GetContactPolicyOperationDeserializer : HttpDeserialize<GetContactPolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetContactPolicyResponse {
        // The error function returns Nothing, so everything below runs only for success statuses.
        if (!response.status.isSuccess()) throwGetContactPolicyError(context, response)
        val builder = GetContactPolicyResponse.Builder()
        // If readAll yields null, no fields are parsed and the response is built with contactArn
        // and policy left unset.
        response.body.readAll()?.let { deserializeGetContactPolicyOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwGetContactPolicyError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body has already been read into payload, so the error deserializers are given a response
    // wrapped with those same bytes.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // An error body that cannot be parsed becomes a generic exception that keeps the parse
        // failure as its cause; no error details are attached.
        val e = SsmContactsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // The parsed error code selects a typed deserializer. Any other code, or a missing one, falls
    // to the else branch and throws the base exception with the parsed message.
    val deserializer: HttpDeserialize<out SsmContactsException> = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer()
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
        "InternalServerException" -> InternalServerExceptionDeserializer()
        "ValidationException" -> ValidationExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        else -> {
            val e = SsmContactsException(errorDetails.message)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
    }

    // Metadata is attached after deserializing, so every typed exception carries the same wrapped
    // response and error details.
    val e = deserializer.deserialize(context, wrappedResponse)
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeGetContactPolicyOperationBody(builder: GetContactPolicyResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONTACTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactArn"))
    val POLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Policy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTACTARN_DESCRIPTOR)
        field(POLICY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in any order until findNextFieldIndex returns null at the end of the
        // object. Unknown keys are skipped. A repeated key overwrites the earlier value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONTACTARN_DESCRIPTOR.index -> builder.contactArn = deserializeString()
                POLICY_DESCRIPTOR.index -> builder.policy = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
