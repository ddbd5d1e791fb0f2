// Stand-in for the runtime's HTTP engine: sends a request with the JDK's HTTP client.
package aws.smithy.kotlin.runtime.http.engine

import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

class HttpEngine {
    private val client = HttpClient.newHttpClient()

    suspend fun roundTrip(endpointUrl: String, request: HttpRequestBuilder): HttpResponse {
        val builder = HttpRequest.newBuilder(URI(endpointUrl.trimEnd('/') + request.url.path))
        request.headers.entries.forEach { (name, value) -> builder.header(name, value) }
        val body = HttpRequest.BodyPublishers.ofByteArray(request.body.readAll() ?: ByteArray(0))
        val response = client.sendAsync(builder.method(request.method.name, body).build(), BodyHandlers.ofByteArray()).await()
        val headers = Headers()
        // Keeps only the first value of each response header, whereas the runtime's Headers holds
        // every value.
        response.headers().map().forEach { (name, values) -> headers[name] = values.first() }
        val bytes = response.body()
        return HttpResponse(HttpStatusCode(response.statusCode()), headers, if (bytes.isEmpty()) HttpBody.Empty else ByteArrayContent(bytes))
    }
}
