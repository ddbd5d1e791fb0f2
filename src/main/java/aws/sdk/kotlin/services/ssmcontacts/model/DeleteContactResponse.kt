/*
 * Fieldless result of deleteContact; its Builder returns an empty instance.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class DeleteContactResponse {
    class Builder {
        fun build() = DeleteContactResponse()
    }
}
