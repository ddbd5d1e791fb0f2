/*
 * Fieldless response; Builder.build() only creates an empty instance to hand back.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class TagResourceResponse {
    class Builder {
        fun build() = TagResourceResponse()
    }
}
