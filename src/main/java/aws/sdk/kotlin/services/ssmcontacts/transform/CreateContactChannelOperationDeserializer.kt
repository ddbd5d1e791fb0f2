/*
 * Turns the HTTP response of the create-contact-channel call into either a
 * CreateContactChannelResponse or a thrown exception. A non-success status sends deserialize into
 * throwCreateContactChannelError, which never returns. Otherwise the body, if any, is parsed into
 * a builder whose only field is the channel ARN. Error bodies are read once for a code and
 * message, then handed with the buffered bytes to a per-code exception deserializer.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.ssmcontacts.model.CreateContactChannelResponse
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

internal class CreateContactChannelOperationDeserializer : HttpDeserialize<CreateContactChannelResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateContactChannelResponse {
        // The error helper returns Nothing, so the lines below run only for success statuses.
        if (!response.status.isSuccess()) throwCreateContactChannelError(context, response)
        val builder = CreateContactChannelResponse.Builder()
        // When readAll yields null, parsing is skipped and build still runs, leaving
        // contactChannelArn unset.
        response.body.readAll()?.let { deserializeCreateContactChannelOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwCreateContactChannelError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body stream has already been consumed by readAll, so the read payload is wrapped with
    // the response and that wrapped response is what the per-code deserializers receive.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If no error code or message can be parsed, a generic exception is thrown with the parse
        // failure as its cause and no error details in its metadata.
        val e = SsmContactsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // Each listed code picks its own exception deserializer; any other code becomes a generic
    // SsmContactsException carrying the parsed message.
    val e = when (errorDetails.code) {
        "DataEncryptionException" -> DataEncryptionExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> SsmContactsException(errorDetails.message)
    }

    // Metadata is attached in both the matched and the fallback case before throwing.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeCreateContactChannelOperationBody(builder: CreateContactChannelResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptor's index is what findNextFieldIndex returns when the ContactChannelArn key is
    // met.
    val CONTACTCHANNELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactChannelArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTACTCHANNELARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // For a body like {"ContactChannelArn":"a","Extra":1}, the first key fills the
            // builder, Extra is skipped, and the null at the end of the object breaks the loop.
            when (findNextFieldIndex()) {
                CONTACTCHANNELARN_DESCRIPTOR.index -> builder.contactChannelArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
