/*
 * Turns a DescribePage HTTP response into either a DescribePageResponse or a thrown exception. The
 * deserializer class checks the status first. A non-success status goes to throwDescribePageError,
 * which never returns. Otherwise the whole body is read and passed, with a fresh builder, to
 * deserializeDescribePageOperationBody, which sets builder fields from matching JSON keys. The
 * error path reads the body once and attaches the bytes back onto the response, so each
 * error-specific deserializer can read it again.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.ssmcontacts.model.DescribePageResponse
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
import aws.smithy.kotlin.runtime.time.Instant

internal class DescribePageOperationDeserializer : HttpDeserialize<DescribePageResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribePageResponse {
        // Because throwDescribePageError returns Nothing, the lines below run only for success
        // statuses.
        if (!response.status.isSuccess()) throwDescribePageError(context, response)
        val builder = DescribePageResponse.Builder()
        // If readAll yields null, no body parsing happens and build() runs on a builder with every
        // field unset.
        response.body.readAll()?.let { deserializeDescribePageOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwDescribePageError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // readAll consumes the body stream, so every later step gets wrappedResponse, whose body is
    // the buffered payload, instead of the original response.
    val wrappedResponse = response.withPayload(payload)

    // Parsing the error code and message can itself throw, for example on a body that is not JSON;
    // that case becomes a generic service exception with the cause kept and no error details in
    // its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val e = SsmContactsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // Codes are matched as exact strings; any code not listed, such as "ConflictException", falls
    // through to a generic SsmContactsException carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "DataEncryptionException" -> DataEncryptionExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> SsmContactsException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, the generic fallback included,
    // before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Mutates the given builder in place, setting only the fields whose keys appear in the payload;
 * absent keys leave earlier values untouched.
 */
internal fun deserializeDescribePageOperationBody(builder: DescribePageResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // These descriptors are rebuilt on every call; each pairs a JSON key with the kind of value
    // expected under it.
    val CONTACTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactArn"))
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Content"))
    val DELIVERYTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("DeliveryTime"))
    val ENGAGEMENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EngagementArn"))
    val INCIDENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IncidentId"))
    val PAGEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PageArn"))
    val PUBLICCONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PublicContent"))
    val PUBLICSUBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PublicSubject"))
    val READTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ReadTime"))
    val SENDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Sender"))
    val SENTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("SentTime"))
    val SUBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Subject"))

    // The when below matches findNextFieldIndex against each descriptor's index, so a descriptor
    // must be added here for its key to be recognized.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTACTARN_DESCRIPTOR)
        field(CONTENT_DESCRIPTOR)
        field(DELIVERYTIME_DESCRIPTOR)
        field(ENGAGEMENTARN_DESCRIPTOR)
        field(INCIDENTID_DESCRIPTOR)
        field(PAGEARN_DESCRIPTOR)
        field(PUBLICCONTENT_DESCRIPTOR)
        field(PUBLICSUBJECT_DESCRIPTOR)
        field(READTIME_DESCRIPTOR)
        field(SENDER_DESCRIPTOR)
        field(SENTTIME_DESCRIPTOR)
        field(SUBJECT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys that match no descriptor take the else branch and their values are skipped, so
            // extra fields in the payload do not stop parsing.
            when (findNextFieldIndex()) {
                CONTACTARN_DESCRIPTOR.index -> builder.contactArn = deserializeString()
                CONTENT_DESCRIPTOR.index -> builder.content = deserializeString()
                // Timestamp fields are read as strings and parsed as seconds since the Unix epoch,
                // so "1700000000" becomes the instant 1700000000 seconds after it.
                DELIVERYTIME_DESCRIPTOR.index -> builder.deliveryTime = Instant.fromEpochSeconds(deserializeString())
                ENGAGEMENTARN_DESCRIPTOR.index -> builder.engagementArn = deserializeString()
                INCIDENTID_DESCRIPTOR.index -> builder.incidentId = deserializeString()
                PAGEARN_DESCRIPTOR.index -> builder.pageArn = deserializeString()
                PUBLICCONTENT_DESCRIPTOR.index -> builder.publicContent = deserializeString()
                PUBLICSUBJECT_DESCRIPTOR.index -> builder.publicSubject = deserializeString()
                READTIME_DESCRIPTOR.index -> builder.readTime = Instant.fromEpochSeconds(deserializeString())
                SENDER_DESCRIPTOR.index -> builder.sender = deserializeString()
                SENTTIME_DESCRIPTOR.index -> builder.sentTime = Instant.fromEpochSeconds(deserializeString())
                SUBJECT_DESCRIPTOR.index -> builder.subject = deserializeString()
                // A null index means the object has no more fields, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
