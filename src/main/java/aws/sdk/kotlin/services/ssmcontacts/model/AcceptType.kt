/*
 * Wire values for acceptPage; fromValue throws NoSuchElementException for strings not listed.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

enum class AcceptType(val value: String) {
    Delivered("DELIVERED"),
    Read("READ");

    companion object {
        fun fromValue(value: String) = entries.first { it.value == value }
    }
}
