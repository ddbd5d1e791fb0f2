package aws.sdk.kotlin.services.ssmcontacts.transform

import aws.sdk.kotlin.services.ssmcontacts.model.ActivateContactChannelRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON request body. Fields that are null are left out of the body entirely rather than
 * written as JSON null, so a request with both fields null produces an empty object.
 */
internal fun serializeActivateContactChannelOperationBody(context: ExecutionContext, input: ActivateContactChannelRequest): ByteArray {
    val serializer = JsonSerializer()
    val activationCodeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ActivationCode"))
    val contactChannelIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactChannelId"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(activationCodeDescriptor)
        field(contactChannelIdDescriptor)
    }
    serializer.serializeStruct(objectDescriptor) {
        input.activationCode?.let { field(activationCodeDescriptor, it) }
        input.contactChannelId?.let { field(contactChannelIdDescriptor, it) }
    }
    return serializer.toByteArray()
}
