package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.ConflictException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class ConflictExceptionDeserializer : HttpDeserialize<ConflictException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ConflictException {
        val builder = ConflictException.Builder()
        // A missing body leaves every field unset, and the exception is still built and returned.
        response.body.readAll()?.let { deserializeConflictExceptionError(builder, it) }
        return builder.build()
    }
}
