/*
 * Fieldless result of acceptPage; its Builder only produces a new empty instance.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class AcceptPageResponse {
    class Builder {
        fun build() = AcceptPageResponse()
    }
}
