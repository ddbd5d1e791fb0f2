/*
 * Reads one JSON object into a Receipt value. Four descriptors map JSON keys to field indexes. The
 * loop asks the deserializer for the next known field's index, fills the matching builder property
 * and stops once the object has no fields left.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.Receipt
import aws.sdk.kotlin.services.ssmcontacts.model.ReceiptType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeReceiptDocument(deserializer: Deserializer): Receipt {
        val builder = Receipt.Builder()
    val CONTACTCHANNELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactChannelArn"))
    val RECEIPTINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReceiptInfo"))
    val RECEIPTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ReceiptTime"))
    val RECEIPTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReceiptType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTACTCHANNELARN_DESCRIPTOR)
        field(RECEIPTINFO_DESCRIPTOR)
        field(RECEIPTTIME_DESCRIPTOR)
        field(RECEIPTTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index marks the end of the object and ends the loop, while an index that
            // matches none of the descriptors marks an unknown key whose value is skipped so that
            // reading can continue.
            when (findNextFieldIndex()) {
                CONTACTCHANNELARN_DESCRIPTOR.index -> builder.contactChannelArn = deserializeString()
                RECEIPTINFO_DESCRIPTOR.index -> builder.receiptInfo = deserializeString()
                // The timestamp arrives as a string and is converted with
                // Instant.fromEpochSeconds.
                RECEIPTTIME_DESCRIPTOR.index -> builder.receiptTime = deserializeString().let { Instant.fromEpochSeconds(it) }
                RECEIPTTYPE_DESCRIPTOR.index -> builder.receiptType = deserializeString().let { ReceiptType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields that never appeared in the object stay at the builder's defaults.
    return builder.build()
}
