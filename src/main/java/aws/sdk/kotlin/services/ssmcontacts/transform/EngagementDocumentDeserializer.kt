/*
 * Reads one engagement JSON object into an Engagement by dispatching each member on its descriptor
 * index and assigning it to a Builder, which build() turns into the result. Four members are
 * strings, and the two timestamps are parsed from epoch seconds into Instants. Unknown members are
 * skipped, and the loop exits when findNextFieldIndex signals the end of the object. It reads from
 * a deserializer supplied by its caller, so it can parse an object nested inside a larger
 * document.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.Engagement
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeEngagementDocument(deserializer: Deserializer): Engagement {
    val builder = Engagement.Builder()
    val CONTACTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactArn"))
    val ENGAGEMENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EngagementArn"))
    val INCIDENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IncidentId"))
    val SENDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Sender"))
    // Declared with Timestamp kind, yet the value is read below through deserializeString and
    // parsed separately.
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTime"))
    val STOPTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StopTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTACTARN_DESCRIPTOR)
        field(ENGAGEMENTARN_DESCRIPTOR)
        field(INCIDENTID_DESCRIPTOR)
        field(SENDER_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STOPTIME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONTACTARN_DESCRIPTOR.index -> builder.contactArn = deserializeString()
                ENGAGEMENTARN_DESCRIPTOR.index -> builder.engagementArn = deserializeString()
                INCIDENTID_DESCRIPTOR.index -> builder.incidentId = deserializeString()
                SENDER_DESCRIPTOR.index -> builder.sender = deserializeString()
                // Example: a StartTime token of 120 gives an Instant two minutes after the Unix
                // epoch; StopTime below is handled the same way.
                STARTTIME_DESCRIPTOR.index -> builder.startTime = Instant.fromEpochSeconds(deserializeString())
                STOPTIME_DESCRIPTOR.index -> builder.stopTime = Instant.fromEpochSeconds(deserializeString())
                // End of the object; members never seen leave their Builder field null, and a
                // repeated member keeps its last value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Built only after the whole object is consumed, so each member present has been applied.
    return builder.build()
}
