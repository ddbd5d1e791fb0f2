/*
 * Builds a DataEncryptionException from an error response by reading its Message member; it does
 * not inspect the HTTP status and always yields an exception object.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.DataEncryptionException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class DataEncryptionExceptionDeserializer : HttpDeserialize<DataEncryptionException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DataEncryptionException {
        val builder = DataEncryptionException.Builder()
        // A null body leaves message null, giving an exception without a message.
        response.body.readAll()?.let { deserializeDataEncryptionExceptionError(builder, it) }
        return builder.build()
    }
}

internal fun deserializeDataEncryptionExceptionError(builder: DataEncryptionException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Only Message is kept; any other error members in the body are skipped.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
