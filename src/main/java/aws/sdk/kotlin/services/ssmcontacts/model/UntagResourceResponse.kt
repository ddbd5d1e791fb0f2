/*
 * Empty response with no fields; its Builder only returns a fresh instance.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class UntagResourceResponse {
    class Builder {
        fun build() = UntagResourceResponse()
    }
}
