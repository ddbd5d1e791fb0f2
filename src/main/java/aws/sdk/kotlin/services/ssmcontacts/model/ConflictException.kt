/*
 * Service error that adds the conflicting resource's id and type to the message; the Builder
 * collects all three before constructing.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class ConflictException(
    message: String? = null,
    val resourceId: String? = null,
    val resourceType: String? = null,
) : SsmContactsException(message) {
    class Builder {
        var message: String? = null
        var resourceId: String? = null
        var resourceType: String? = null
        fun build() = ConflictException(message, resourceId, resourceType)
    }
}
