/*
 * Channel kinds as wire strings; fromValue throws NoSuchElementException on unknown values.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

enum class ChannelType(val value: String) {
    Sms("SMS"),
    Voice("VOICE"),
    Email("EMAIL");

    companion object {
        fun fromValue(value: String) = entries.first { it.value == value }
    }
}
