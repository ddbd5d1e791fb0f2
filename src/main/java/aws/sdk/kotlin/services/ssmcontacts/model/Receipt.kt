/*
 * One receipt for a page: the channel, the receipt type, free-text info and when it happened;
 * every field may be null.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

import aws.smithy.kotlin.runtime.time.Instant

class Receipt(
    val contactChannelArn: String? = null,
    val receiptType: ReceiptType? = null,
    val receiptInfo: String? = null,
    val receiptTime: Instant? = null,
) {
    class Builder {
        var contactChannelArn: String? = null
        var receiptType: ReceiptType? = null
        var receiptInfo: String? = null
        var receiptTime: Instant? = null
        fun build() = Receipt(contactChannelArn, receiptType, receiptInfo, receiptTime)
    }
}
