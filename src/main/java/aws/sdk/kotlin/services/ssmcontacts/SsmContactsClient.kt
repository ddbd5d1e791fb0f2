/*
 * Turns each contacts operation into one HTTP exchange through a shared generic pipeline. Every
 * public suspend method pairs its request type with a fresh serializer, a fresh deserializer and
 * two per-operation configuration blocks, then passes them to roundTrip along with the operation
 * name. roundTrip builds an execution context and serializes the request. It then installs the
 * JSON protocol and user-agent middleware, sends the request through the client's single engine to
 * the configured endpoint, and deserializes the reply into the typed response. Between calls the
 * client keeps only its configuration and engine.
 */
package aws.sdk.kotlin.services.ssmcontacts

import aws.sdk.kotlin.runtime.http.middleware.UserAgent
import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol
import aws.sdk.kotlin.services.ssmcontacts.model.*
import aws.sdk.kotlin.services.ssmcontacts.transform.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.engine.HttpEngine
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize

internal val awsUserAgentMetadata = "ssmcontacts-kotlin/0.1.0 api/ssmcontacts"

/**
 * All operations share config and engine, and no per-call state is kept on the instance.
 */
class SsmContactsClient(val config: Config) {
    class Config(val region: String, val endpointUrl: String = "https://ssm-contacts.$region.amazonaws.com")

    /**
     * Created once per client and reused by every round trip.
     */
    private val engine = HttpEngine()

    private suspend fun <I, O> roundTrip(
        operationName: String, input: I, serializer: HttpSerialize<I>, deserializer: HttpDeserialize<O>,
        protocol: (AwsJsonProtocol.Config) -> Unit, userAgent: (UserAgent.Config) -> Unit,
    ): O {
        /**
         * Each call gets a new context named after the operation; both the serializer and the
         * protocol install receive it, so they work on the same call state.
         */
        val context = ExecutionContext(operationName)
        /**
         * Serialization must come first because both middleware steps below install onto this
         * built request.
         */
        val request = serializer.serialize(context, input)
        /**
         * The config starts with defaults, and apply runs the operation's block on it before the
         * middleware is built.
         */
        AwsJsonProtocol(AwsJsonProtocol.Config().apply(protocol)).install(context, request)
        UserAgent(UserAgent.Config().apply(userAgent)).install(request)
        /**
         * Every operation goes to the same config.endpointUrl, so only the request built above
         * tells operations apart. Errors from the engine or the deserializer reach the caller
         * unchanged.
         */
        return deserializer.deserialize(context, engine.roundTrip(config.endpointUrl, request))
    }

    /**
     * Each wrapper has this shape: the name string must match the operation that the serializer
     * and deserializer encode, and the last two arguments are that operation's protocol and
     * user-agent blocks. Serializer and deserializer are created anew on every call.
     */
    suspend fun createContact(input: CreateContactRequest) = roundTrip("CreateContact", input, CreateContactOperationSerializer(), CreateContactOperationDeserializer(), CreateContactProtocolInstall, CreateContactUserAgentInstall)
    suspend fun getContact(input: GetContactRequest) = roundTrip("GetContact", input, GetContactOperationSerializer(), GetContactOperationDeserializer(), GetContactProtocolConfig, GetContactUserAgentConfig)
    /**
     * Although it is named ServiceConfig, this value fills the same protocol slot as the
     * ProtocolInstall and ProtocolConfig values in nearby wrappers.
     */
    suspend fun updateContact(input: UpdateContactRequest) = roundTrip("UpdateContact", input, UpdateContactOperationSerializer(), UpdateContactOperationDeserializer(), UpdateContactServiceConfig, UpdateContactUserAgentConfig)
    suspend fun deleteContact(input: DeleteContactRequest) = roundTrip("DeleteContact", input, DeleteContactOperationSerializer(), DeleteContactOperationDeserializer(), DeleteContactProtocolInstall, DeleteContactUserAgentInstall)
    suspend fun listContacts(input: ListContactsRequest) = roundTrip("ListContacts", input, ListContactsOperationSerializer(), ListContactsOperationDeserializer(), ListContactsProtocolConfig, ListContactsUserAgentConfig)
    suspend fun createContactChannel(input: CreateContactChannelRequest) = roundTrip("CreateContactChannel", input, CreateContactChannelOperationSerializer(), CreateContactChannelOperationDeserializer(), CreateContactChannelProtocolInstall, CreateContactChannelUserAgentInstall)
    suspend fun getContactChannel(input: GetContactChannelRequest) = roundTrip("GetContactChannel", input, GetContactChannelOperationSerializer(), GetContactChannelOperationDeserializer(), GetContactChannelProtocolConfig, GetContactChannelUserAgentConfig)
    suspend fun updateContactChannel(input: UpdateContactChannelRequest) = roundTrip("UpdateContactChannel", input, UpdateContactChannelOperationSerializer(), UpdateContactChannelOperationDeserializer(), UpdateContactChannelServiceConfig, UpdateContactChannelUserAgentConfig)
    suspend fun deleteContactChannel(input: DeleteContactChannelRequest) = roundTrip("DeleteContactChannel", input, DeleteContactChannelOperationSerializer(), DeleteContactChannelOperationDeserializer(), DeleteContactChannelProtocolInstall, DeleteContactChannelUserAgentInstall)
    suspend fun listContactChannels(input: ListContactChannelsRequest) = roundTrip("ListContactChannels", input, ListContactChannelsOperationSerializer(), ListContactChannelsOperationDeserializer(), ListContactChannelsProtocolConfig, ListContactChannelsUserAgentConfig)
    suspend fun sendActivationCode(input: SendActivationCodeRequest) = roundTrip("SendActivationCode", input, SendActivationCodeOperationSerializer(), SendActivationCodeOperationDeserializer(), SendActivationCodeServiceConfig, SendActivationCodeUserAgentConfig)
    suspend fun activateContactChannel(input: ActivateContactChannelRequest) = roundTrip("ActivateContactChannel", input, ActivateContactChannelOperationSerializer(), ActivateContactChannelOperationDeserializer(), ActivateContactChannelProtocolInstall, ActivateContactChannelUserAgentInstall)
    suspend fun deactivateContactChannel(input: DeactivateContactChannelRequest) = roundTrip("DeactivateContactChannel", input, DeactivateContactChannelOperationSerializer(), DeactivateContactChannelOperationDeserializer(), DeactivateContactChannelProtocolInstall, DeactivateContactChannelUserAgentInstall)
    suspend fun putContactPolicy(input: PutContactPolicyRequest) = roundTrip("PutContactPolicy", input, PutContactPolicyOperationSerializer(), PutContactPolicyOperationDeserializer(), PutContactPolicyServiceConfig, PutContactPolicyUserAgentConfig)
    suspend fun getContactPolicy(input: GetContactPolicyRequest) = roundTrip("GetContactPolicy", input, GetContactPolicyOperationSerializer(), GetContactPolicyOperationDeserializer(), GetContactPolicyProtocolConfig, GetContactPolicyUserAgentConfig)
    suspend fun startEngagement(input: StartEngagementRequest) = roundTrip("StartEngagement", input, StartEngagementOperationSerializer(), StartEngagementOperationDeserializer(), StartEngagementServiceConfig, StartEngagementUserAgentConfig)
    suspend fun describeEngagement(input: DescribeEngagementRequest) = roundTrip("DescribeEngagement", input, DescribeEngagementOperationSerializer(), DescribeEngagementOperationDeserializer(), DescribeEngagementProtocolInstall, DescribeEngagementUserAgentInstall)
    suspend fun listEngagements(input: ListEngagementsRequest) = roundTrip("ListEngagements", input, ListEngagementsOperationSerializer(), ListEngagementsOperationDeserializer(), ListEngagementsProtocolConfig, ListEngagementsUserAgentConfig)
    suspend fun stopEngagement(input: StopEngagementRequest) = roundTrip("StopEngagement", input, StopEngagementOperationSerializer(), StopEngagementOperationDeserializer(), StopEngagementServiceConfig, StopEngagementUserAgentConfig)
    suspend fun listPagesByEngagement(input: ListPagesByEngagementRequest) = roundTrip("ListPagesByEngagement", input, ListPagesByEngagementOperationSerializer(), ListPagesByEngagementOperationDeserializer(), ListPagesByEngagementProtocolConfig, ListPagesByEngagementUserAgentConfig)
    suspend fun listPagesByContact(input: ListPagesByContactRequest) = roundTrip("ListPagesByContact", input, ListPagesByContactOperationSerializer(), ListPagesByContactOperationDeserializer(), ListPagesByContactProtocolConfig, ListPagesByContactUserAgentConfig)
    suspend fun describePage(input: DescribePageRequest) = roundTrip("DescribePage", input, DescribePageOperationSerializer(), DescribePageOperationDeserializer(), DescribePageProtocolInstall, DescribePageUserAgentInstall)
    suspend fun acceptPage(input: AcceptPageRequest) = roundTrip("AcceptPage", input, AcceptPageOperationSerializer(), AcceptPageOperationDeserializer(), AcceptPageProtocolInstall, AcceptPageUserAgentInstall)
    suspend fun listPageReceipts(input: ListPageReceiptsRequest) = roundTrip("ListPageReceipts", input, ListPageReceiptsOperationSerializer(), ListPageReceiptsOperationDeserializer(), ListPageReceiptsProtocolConfig, ListPageReceiptsUserAgentConfig)
    suspend fun tagResource(input: TagResourceRequest) = roundTrip("TagResource", input, TagResourceOperationSerializer(), TagResourceOperationDeserializer(), TagResourceServiceConfig, TagResourceUserAgentConfig)
    suspend fun listTagsForResource(input: ListTagsForResourceRequest) = roundTrip("ListTagsForResource", input, ListTagsForResourceOperationSerializer(), ListTagsForResourceOperationDeserializer(), ListTagsForResourceServiceConfig, ListTagsForResourceUserAgentConfig)
    suspend fun untagResource(input: UntagResourceRequest) = roundTrip("UntagResource", input, UntagResourceOperationSerializer(), UntagResourceOperationDeserializer(), UntagResourceServiceConfig, UntagResourceUserAgentConfig)
}
