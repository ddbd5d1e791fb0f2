/*
 * Fieldless response type whose Builder merely returns a fresh empty instance.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class UpdateContactResponse {
    class Builder {
        fun build() = UpdateContactResponse()
    }
}
