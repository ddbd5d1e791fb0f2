/*
 * Fieldless result of putContactPolicy; its Builder returns an empty instance.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class PutContactPolicyResponse {
    class Builder {
        fun build() = PutContactPolicyResponse()
    }
}
