/*
 * Nullable key and value pair, set piecemeal through Builder and fixed once build() constructs the
 * Tag.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class Tag(
    val key: String? = null,
    val value: String? = null,
) {
    class Builder {
        var key: String? = null
        var value: String? = null
        fun build() = Tag(key, value)
    }
}
