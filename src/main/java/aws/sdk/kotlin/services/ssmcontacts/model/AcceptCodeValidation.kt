/*
 * Maps wire strings to constants; fromValue throws NoSuchElementException on any unlisted string.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

enum class AcceptCodeValidation(val value: String) {
    Ignore("IGNORE"),
    Enforce("ENFORCE");

    companion object {
        fun fromValue(value: String) = entries.first { it.value == value }
    }
}
