/*
 * Service error with only a message; its Builder sets the message before constructing.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class DataEncryptionException(message: String? = null) : SsmContactsException(message) {
    class Builder {
        var message: String? = null
        fun build() = DataEncryptionException(message)
    }
}
