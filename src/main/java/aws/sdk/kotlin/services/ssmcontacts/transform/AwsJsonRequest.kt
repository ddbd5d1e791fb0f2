/*
 * Wraps an already serialized JSON body in a POST to the root path with the JSON 1.1 content type;
 * each operation serializer shown uses it as the shared request shape.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal fun awsJsonRequest(payload: ByteArray): HttpRequestBuilder {
    val builder = HttpRequestBuilder()
    builder.method = HttpMethod.POST
    builder.url {
        path = "/"
    }
    builder.body = ByteArrayContent(payload)
    // setMissing writes Content-Type only when absent, so a value already on these headers is
    // kept.
    builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
    return builder
}
