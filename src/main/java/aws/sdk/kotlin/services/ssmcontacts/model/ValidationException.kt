/*
 * SsmContactsException subclass; its Builder collects an optional message and hands it to the
 * constructor when built.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class ValidationException(message: String? = null) : SsmContactsException(message) {
    class Builder {
        var message: String? = null
        fun build() = ValidationException(message)
    }
}
