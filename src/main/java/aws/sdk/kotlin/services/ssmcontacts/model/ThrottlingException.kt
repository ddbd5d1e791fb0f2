/*
 * SsmContactsException subclass whose Builder gathers an optional message and passes it to the
 * superclass constructor on build().
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class ThrottlingException(message: String? = null) : SsmContactsException(message) {
    class Builder {
        var message: String? = null
        fun build() = ThrottlingException(message)
    }
}
