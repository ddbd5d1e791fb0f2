// Stand-in for the SDK runtime's AWS JSON protocol: request headers and error reader.
package aws.sdk.kotlin.runtime.protocol.json

import aws.sdk.kotlin.runtime.http.AwsErrorDetails
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import com.fasterxml.jackson.databind.ObjectMapper

class AwsJsonProtocol(private val config: Config) {
    class Config {
        var serviceShapeName = ""
        var version = ""
    }

    fun install(context: ExecutionContext, request: HttpRequestBuilder) {
        request.headers["X-Amz-Target"] = "${config.serviceShapeName}.${context.operationName}"
        request.headers.setMissing("Content-Type", "application/x-amz-json-${config.version}")
    }
}

object RestJsonErrorDeserializer {
    fun deserialize(headers: Headers, payload: ByteArray?): AwsErrorDetails {
        val body = payload?.let { ObjectMapper().readTree(it) }
        val code = headers["X-Amzn-ErrorType"] ?: body?.get("__type")?.asText()
        val message = (body?.get("message") ?: body?.get("Message"))?.asText()
        return AwsErrorDetails(code?.substringBefore(':')?.substringAfter('#'), message)
    }
}
