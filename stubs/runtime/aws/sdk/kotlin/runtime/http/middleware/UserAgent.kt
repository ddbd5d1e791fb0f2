// Stand-in for the SDK runtime's User-Agent middleware.
package aws.sdk.kotlin.runtime.http.middleware

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

class UserAgent(private val config: Config) {
    class Config {
        var staticMetadata: String? = null
    }

    fun install(request: HttpRequestBuilder) {
        // Skips the header when staticMetadata is null, unlike the SDK, which always sends one.
        config.staticMetadata?.let { request.headers["User-Agent"] = it }
    }
}
