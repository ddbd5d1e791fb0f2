/*
 * Channel activation states as wire strings; fromValue throws NoSuchElementException on anything
 * else.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

enum class ActivationStatus(val value: String) {
    Activated("ACTIVATED"),
    NotActivated("NOT_ACTIVATED");

    companion object {
        fun fromValue(value: String) = entries.first { it.value == value }
    }
}
