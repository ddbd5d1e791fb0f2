/*
 * Personal or escalation contact as wire strings; fromValue throws NoSuchElementException
 * otherwise.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

enum class ContactType(val value: String) {
    Personal("PERSONAL"),
    Escalation("ESCALATION");

    companion object {
        fun fromValue(value: String) = entries.first { it.value == value }
    }
}
