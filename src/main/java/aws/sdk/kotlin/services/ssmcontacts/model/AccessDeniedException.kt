/*
 * Service error carrying only a message; the Builder sets the message before constructing.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class AccessDeniedException(message: String? = null) : SsmContactsException(message) {
    class Builder {
        var message: String? = null
        fun build() = AccessDeniedException(message)
    }
}
