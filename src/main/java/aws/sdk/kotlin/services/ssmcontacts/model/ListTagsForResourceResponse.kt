/*
 * Result of listTagsForResource: the resource's tags, or null.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class ListTagsForResourceResponse(
    val tags: List<Tag>? = null,
) {
    class Builder {
        var tags: List<Tag>? = null
        fun build() = ListTagsForResourceResponse(tags)
    }
}
