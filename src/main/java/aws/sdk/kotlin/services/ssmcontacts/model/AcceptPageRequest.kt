/*
 * Input to acceptPage; every field defaults to null, so callers may pass any subset by name.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class AcceptPageRequest(
    val pageId: String? = null,
    val contactChannelId: String? = null,
    val acceptType: AcceptType? = null,
    val note: String? = null,
    val acceptCode: String? = null,
    val acceptCodeValidation: AcceptCodeValidation? = null,
)
