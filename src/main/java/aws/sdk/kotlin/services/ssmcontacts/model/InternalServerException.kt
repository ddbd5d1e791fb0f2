/*
 * Service error with only a message; its Builder sets it before constructing.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class InternalServerException(message: String? = null) : SsmContactsException(message) {
    class Builder {
        var message: String? = null
        fun build() = InternalServerException(message)
    }
}
