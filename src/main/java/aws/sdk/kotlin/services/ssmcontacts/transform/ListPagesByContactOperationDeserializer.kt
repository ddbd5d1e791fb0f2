/*
 * Turns an HTTP response for the ListPagesByContact call into either a ListPagesByContactResponse
 * or a thrown SsmContactsException. The class checks the status first. A failed status goes to
 * throwListPagesByContactError, which reads the body, picks a deserializer for the specific
 * exception from the error code, and attaches error metadata. A success body is read in full and
 * passed to deserializeListPagesByContactOperationBody, which fills a response builder from the
 * JSON fields NextToken and Pages.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.ssmcontacts.model.ListPagesByContactResponse
import aws.sdk.kotlin.services.ssmcontacts.model.Page
import aws.sdk.kotlin.services.ssmcontacts.model.SsmContactsException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListPagesByContactOperationDeserializer : HttpDeserialize<ListPagesByContactResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListPagesByContactResponse {
        // throwListPagesByContactError returns Nothing, so a failed status never reaches the
        // builder below.
        if (!response.status.isSuccess()) {
            throwListPagesByContactError(context, response)
        }

        val builder = ListPagesByContactResponse.Builder()
        val payload = response.body.readAll()
        // With a null body the builder is built without any of its fields set.
        if (payload != null) {
            deserializeListPagesByContactOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal suspend fun throwListPagesByContactError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body was read into bytes here, so the specific deserializer and the metadata step both
    // receive a response rewrapped with those same bytes.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val e = SsmContactsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // A code not in this list gives null, which falls back to a generic SsmContactsException
    // carrying the parsed message; for example, "ConflictException" takes that path.
    val errorDeserializer: HttpDeserialize<out SsmContactsException>? = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer()
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
        "InternalServerException" -> InternalServerExceptionDeserializer()
        "ValidationException" -> ValidationExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        else -> null
    }

    val exception = if (errorDeserializer != null) {
        errorDeserializer.deserialize(context, wrappedResponse)
    } else {
        SsmContactsException(errorDetails.message)
    }
    // Metadata is attached to both the specific and the generic exception before it is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeListPagesByContactOperationBody(builder: ListPagesByContactResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val PAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Pages"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(PAGES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order they appear until findNextFieldIndex returns null at
        // the end of the object, and unknown keys are skipped rather than failing the parse.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                PAGES_DESCRIPTOR.index -> builder.pages = deserializer.deserializeList(PAGES_DESCRIPTOR) {
                    val pages = mutableListOf<Page>()
                    while (hasNextElement()) {
                        // Null list elements are consumed and dropped, so [page, null, page]
                        // yields a list of two pages.
                        val page = if (nextHasValue()) {
                            deserializePageDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }

                        pages.add(page)
                    }
                    pages
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
