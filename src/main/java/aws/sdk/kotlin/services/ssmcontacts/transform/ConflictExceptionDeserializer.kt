/*
 * Turns an HTTP response carrying a ConflictException into that exception. The class reads the
 * whole body and hands the bytes to a helper, which parses them as JSON into the builder; the
 * builder is then built. The helper fills Message, ResourceId and ResourceType and skips any other
 * key.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.ConflictException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ConflictExceptionDeserializer : HttpDeserialize<ConflictException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ConflictException {
        val builder = ConflictException.Builder()
        // When readAll yields null, the parser is not run and the exception is built with all
        // three fields unset.
        response.body.readAll()?.let { deserializeConflictExceptionError(builder, it) }
        return builder.build()
    }
}

/**
 * Takes the builder from the caller and changes it in place rather than returning a new one.
 * Fields set before the call survive unless the payload names them too.
 */
internal fun deserializeConflictExceptionError(builder: ConflictException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val resourceIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))
    val resourceTypeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(messageDescriptor)
        field(resourceIdDescriptor)
        field(resourceTypeDescriptor)
    }
    deserializer.deserializeStruct(objectDescriptor) {
        // Loops until findNextFieldIndex reports null at the end of the object. A repeated key
        // overwrites the value read earlier.
        while (true) {
            when (findNextFieldIndex()) {
                messageDescriptor.index -> builder.message = deserializeString()
                resourceIdDescriptor.index -> builder.resourceId = deserializeString()
                resourceTypeDescriptor.index -> builder.resourceType = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}
