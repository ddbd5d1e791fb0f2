// Stand-in for the runtime's HTTP basics: method, body, status and headers.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import java.util.TreeMap

/**
 * Only POST exists here; the runtime's HttpMethod also has GET, PUT, DELETE and others.
 */
enum class HttpMethod { POST }

abstract class HttpBody {
    object Empty : HttpBody()
}

suspend fun HttpBody.readAll(): ByteArray? = (this as? ByteArrayContent)?.bytes

class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess() = value in 200..299

class Headers {
    val entries = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)
    operator fun get(name: String) = entries[name]
    operator fun set(name: String, value: String) = entries.set(name, value)
    fun setMissing(name: String, value: String) = entries.putIfAbsent(name, value)
}
