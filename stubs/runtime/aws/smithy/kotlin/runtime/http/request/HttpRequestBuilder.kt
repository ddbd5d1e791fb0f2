// Stand-in for the runtime's HTTP request builder.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.*

class UrlBuilder {
    var path = "/"
}

class HttpRequestBuilder {
    /**
     * Defaults to POST here; the runtime's builder defaults to GET.
     */
    var method = HttpMethod.POST
    val url = UrlBuilder()
    val headers = Headers()
    var body: HttpBody = HttpBody.Empty
}

fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) = url.block()
