/*
 * Turns the HTTP response of the GetContact call into a GetContactResponse or into a thrown
 * exception. GetContactOperationDeserializer checks the status first. Failures go to
 * throwGetContactError, which reads the body once, parses the error code and picks a matching
 * exception deserializer. On success, deserializeGetContactOperationBody feeds the JSON body into
 * a response builder field by field.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.ssmcontacts.model.ContactType
import aws.sdk.kotlin.services.ssmcontacts.model.GetContactResponse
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

internal class GetContactOperationDeserializer : HttpDeserialize<GetContactResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetContactResponse {
        // Non-success statuses never return here, because throwGetContactError is typed Nothing
        // and always throws.
        if (!response.status.isSuccess()) throwGetContactError(context, response)

        val builder = GetContactResponse.Builder()

        // When readAll yields null, the body step is skipped and the response is built with no
        // fields set.
        response.body.readAll()?.let { deserializeGetContactOperationBody(builder, it) }

        return builder.build()
    }
}

/**
 * Handles deserialization of any error returned from the `GetContact` operation.
 * This function MUST always throw an exception.
 * @param context the context for the operation
 * @param response the HTTP response to deserialize
 * @throws [SsmContactsException] based on the specific error code and any protocol details
 */
internal suspend fun throwGetContactError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body stream is read only once, so withPayload gives a response carrying these bytes for
    // each exception deserializer below to read again.
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw SsmContactsException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Any code not listed falls back to a generic exception that carries only the parsed message.
    val exception = when (errorDetails.code) {
        "DataEncryptionException" -> DataEncryptionExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> SsmContactsException(errorDetails.message)
    }

    // Metadata from the raw response and the parsed details is attached to both specific and
    // generic exceptions before throwing.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeGetContactOperationBody(builder: GetContactResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Alias"))
    val CONTACTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactArn"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DisplayName"))
    val PLAN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Plan"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALIAS_DESCRIPTOR)
        field(CONTACTARN_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(PLAN_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the object has no more members, which ends the
        // loop. Members without a descriptor are skipped with skipValue, so extra fields do not
        // fail parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ALIAS_DESCRIPTOR.index -> builder.alias = deserializeString()
                CONTACTARN_DESCRIPTOR.index -> builder.contactArn = deserializeString()
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                // Plan is a nested object, so it goes to its own deserializer reading from the
                // same stream.
                PLAN_DESCRIPTOR.index -> builder.plan = deserializePlanDocument(deserializer)
                TYPE_DESCRIPTOR.index -> builder.type = ContactType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
