/*
 * Builds the StartEngagement request. The operation serializer passes the JSON body bytes from
 * serializeStartEngagementOperationBody to awsJsonRequest, which returns the request builder. The
 * body is one flat object of up to seven string fields, and a new JsonSerializer is made for each
 * call, so nothing is shared between requests.
 */
package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.StartEngagementRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class StartEngagementOperationSerializer : HttpSerialize<StartEngagementRequest> {
    override suspend fun serialize(context: ExecutionContext, input: StartEngagementRequest): HttpRequestBuilder =
        awsJsonRequest(serializeStartEngagementOperationBody(context, input))
}

internal fun serializeStartEngagementOperationBody(context: ExecutionContext, input: StartEngagementRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONTACTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactId"))
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Content"))
    val INCIDENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IncidentId"))
    val PUBLICCONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PublicContent"))
    val PUBLICSUBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PublicSubject"))
    val SENDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Sender"))
    val SUBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Subject"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTACTID_DESCRIPTOR)
        field(CONTENT_DESCRIPTOR)
        field(INCIDENTID_DESCRIPTOR)
        field(PUBLICCONTENT_DESCRIPTOR)
        field(PUBLICSUBJECT_DESCRIPTOR)
        field(SENDER_DESCRIPTOR)
        field(SUBJECT_DESCRIPTOR)
    }
    // Each field is written only when non-null, and always in this fixed order, however the
    // request was built. The test's request with contact, sender, subject, content and incident id
    // gives the keys ContactId, Content, IncidentId, Sender and Subject, with no PublicContent or
    // PublicSubject.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.contactId?.let { field(CONTACTID_DESCRIPTOR, it) }
        input.content?.let { field(CONTENT_DESCRIPTOR, it) }
        input.incidentId?.let { field(INCIDENTID_DESCRIPTOR, it) }
        input.publicContent?.let { field(PUBLICCONTENT_DESCRIPTOR, it) }
        input.publicSubject?.let { field(PUBLICSUBJECT_DESCRIPTOR, it) }
        input.sender?.let { field(SENDER_DESCRIPTOR, it) }
        input.subject?.let { field(SUBJECT_DESCRIPTOR, it) }
    }
    // The bytes are taken after serializeStruct returns, once the object has been closed.
    return serializer.toByteArray()
}
