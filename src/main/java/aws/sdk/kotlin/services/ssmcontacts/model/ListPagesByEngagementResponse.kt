/*
 * Pages for an engagement plus a nextToken for the request's matching field.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class ListPagesByEngagementResponse(
    val nextToken: String? = null,
    val pages: List<Page>? = null,
) {
    class Builder {
        var nextToken: String? = null
        var pages: List<Page>? = null
        fun build() = ListPagesByEngagementResponse(nextToken, pages)
    }
}
