/*
 * One page of engagement summaries plus a nextToken for the request's matching field.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class ListEngagementsResponse(
    val nextToken: String? = null,
    val engagements: List<Engagement>? = null,
) {
    class Builder {
        var nextToken: String? = null
        var engagements: List<Engagement>? = null
        fun build() = ListEngagementsResponse(nextToken, engagements)
    }
}
