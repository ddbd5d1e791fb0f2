/*
 * Turns a describe-engagement reply into a DescribeEngagementResponse. A non-success status is
 * sent to throwSsmContactsError first; on success the whole body is read and handed to
 * deserializeDescribeEngagementOperationBody, which matches each JSON member to a descriptor index
 * and writes the decoded value onto the shared Builder. Eight members are plain strings, and
 * StartTime and StopTime become Instants parsed from epoch seconds. The loop ends when
 * findNextFieldIndex returns null, and members it does not know are skipped.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.DescribeEngagementResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*
import aws.smithy.kotlin.runtime.time.Instant

internal class DescribeEngagementOperationDeserializer : HttpDeserialize<DescribeEngagementResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeEngagementResponse {
        // This check runs before the body is read, so an error body is never parsed as engagement
        // data.
        if (!response.status.isSuccess()) throwSsmContactsError(context, response)
        val builder = DescribeEngagementResponse.Builder()
        // A null body skips parsing, and the response is built with every field null.
        response.body.readAll()?.let { deserializeDescribeEngagementOperationBody(builder, it) }
        return builder.build()
    }
}

/**
 * Writes into the caller's Builder rather than returning a value; members missing from the payload
 * leave their fields null.
 */
internal fun deserializeDescribeEngagementOperationBody(builder: DescribeEngagementResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONTACTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactArn"))
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Content"))
    val ENGAGEMENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EngagementArn"))
    val INCIDENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IncidentId"))
    val PUBLICCONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PublicContent"))
    val PUBLICSUBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PublicSubject"))
    val SENDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Sender"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTime"))
    val STOPTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StopTime"))
    val SUBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Subject"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTACTARN_DESCRIPTOR)
        field(CONTENT_DESCRIPTOR)
        field(ENGAGEMENTARN_DESCRIPTOR)
        field(INCIDENTID_DESCRIPTOR)
        field(PUBLICCONTENT_DESCRIPTOR)
        field(PUBLICSUBJECT_DESCRIPTOR)
        field(SENDER_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STOPTIME_DESCRIPTOR)
        field(SUBJECT_DESCRIPTOR)
    }
    // Members may arrive in any order, since each is dispatched by index rather than by position.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONTACTARN_DESCRIPTOR.index -> builder.contactArn = deserializeString()
                CONTENT_DESCRIPTOR.index -> builder.content = deserializeString()
                ENGAGEMENTARN_DESCRIPTOR.index -> builder.engagementArn = deserializeString()
                INCIDENTID_DESCRIPTOR.index -> builder.incidentId = deserializeString()
                PUBLICCONTENT_DESCRIPTOR.index -> builder.publicContent = deserializeString()
                PUBLICSUBJECT_DESCRIPTOR.index -> builder.publicSubject = deserializeString()
                SENDER_DESCRIPTOR.index -> builder.sender = deserializeString()
                // The token is taken as text and parsed as epoch seconds; for example 60 denotes
                // one minute past the Unix epoch.
                STARTTIME_DESCRIPTOR.index -> builder.startTime = Instant.fromEpochSeconds(deserializeString())
                // StopTime follows the same epoch-seconds parsing as StartTime; if absent,
                // stopTime stays null.
                STOPTIME_DESCRIPTOR.index -> builder.stopTime = Instant.fromEpochSeconds(deserializeString())
                SUBJECT_DESCRIPTOR.index -> builder.subject = deserializeString()
                // A null index marks the end of the object; a repeated member overwrites its
                // earlier value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
