/*
 * Carries the start-engagement inputs as seven nullable strings, each defaulting to null; with no
 * Builder, callers construct it directly.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class StartEngagementRequest(
    val contactId: String? = null,
    val sender: String? = null,
    val subject: String? = null,
    val content: String? = null,
    val publicSubject: String? = null,
    val publicContent: String? = null,
    val incidentId: String? = null,
)
