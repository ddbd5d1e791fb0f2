/*
 * Receipt kinds as wire strings; fromValue throws NoSuchElementException for any string outside
 * these five.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

enum class ReceiptType(val value: String) {
    Delivered("DELIVERED"),
    Error("ERROR"),
    Read("READ"),
    Sent("SENT"),
    Stop("STOP");

    companion object {
        fun fromValue(value: String) = entries.first { it.value == value }
    }
}
