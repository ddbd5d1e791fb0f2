/*
 * Exercises the client end to end against a local service on a loopback port, and also drives two
 * operation deserializers directly with hand-built responses. The cases cover contact and plan
 * round trips with paging, modelled and unmodelled errors, contact channel activation, policies,
 * engagements with their pages and receipts, dropped null list entries, and tags. Several tests
 * create the alias alex, so each test needs its own service.
 */
package aws.sdk.kotlin.services.ssmcontacts

import aws.sdk.kotlin.services.ssmcontacts.model.*
import aws.sdk.kotlin.services.ssmcontacts.transform.GetContactOperationDeserializer
import aws.sdk.kotlin.services.ssmcontacts.transform.ListPagesByContactOperationDeserializer
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.runBlocking
import standin.SsmContactsStandIn
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlin.test.*

class SsmContactsClientTest {
    // Started when the test class is instantiated; the client below is pointed at its port on
    // 127.0.0.1.
    private val service = SsmContactsStandIn().start()
    private val client = SsmContactsClient(SsmContactsClient.Config("us-east-1", "http://127.0.0.1:${service.port}"))

    // Stops the service after each test so its data doesn't carry into the next one.
    @AfterTest
    fun stop() = service.stop()

    // Creates a personal contact with an empty plan, using the alias for both of the first two
    // arguments, and returns its ARN. The !! fails the test if no ARN comes back.
    private suspend fun contact(alias: String) =
        client.createContact(CreateContactRequest(alias, alias, ContactType.Personal, Plan(emptyList()))).contactArn!!

    // Builds a response in memory so operation deserializers can be called directly, without the
    // client or the network.
    private fun response(status: Int, body: String, headers: Headers = Headers()) =
        HttpResponse(HttpStatusCode(status), headers, ByteArrayContent(body.toByteArray()))

    @Test
    fun contactsAndTheirPlans() = runBlocking {
        val team = client.createContact(CreateContactRequest("team", "Team", ContactType.Escalation, Plan(emptyList()))).contactArn!!
        val plan = Plan(listOf(Stage(5, listOf(Target(contactTargetInfo = ContactTargetInfo(team, true)), Target(channelTargetInfo = ChannelTargetInfo("ch", 2))))))
        val alex = client.createContact(CreateContactRequest("alex", "Alex", ContactType.Personal, plan)).contactArn!!
        // Only a display name is passed; the following get still finds the one-stage plan.
        client.updateContact(UpdateContactRequest(alex, displayName = "Alex Doe"))
        val got = client.getContact(GetContactRequest(alex))
        assertEquals("Alex Doe", got.displayName)
        assertEquals(ContactType.Personal, got.type)
        val targets = got.plan!!.stages!!.single().targets!!
        assertEquals(team, targets[0].contactTargetInfo!!.contactId)
        assertEquals(true, targets[0].contactTargetInfo!!.isEssential)
        assertEquals(2, targets[1].channelTargetInfo!!.retryIntervalInMinutes)
        // With maxResults 1, the first page holds team, which was created first, and its nextToken
        // yields alex.
        val first = client.listContacts(ListContactsRequest(maxResults = 1))
        assertEquals(listOf("team"), first.contacts!!.map { it.alias })
        assertEquals(listOf("alex"), client.listContacts(ListContactsRequest(first.nextToken)).contacts!!.map { it.alias })
        client.deleteContact(DeleteContactRequest(team))
        // Once the contact is deleted, fetching its ARN fails with ResourceNotFoundException
        // through throwSsmContactsError.
        assertFailsWith<ResourceNotFoundException> { client.getContact(GetContactRequest(team)) }
        // runBlocking returns its block's last value, so ending with Unit keeps the test method
        // returning Unit rather than the exception.
        Unit
    }

    @Test
    fun modelledErrorCodeBecomesItsExceptionWithItsFields() = runBlocking {
        val arn = contact("alex")
        val e = assertFailsWith<ConflictException> { contact("alex") }
        assertEquals(arn, e.resourceId)
        assertEquals("CONTACT", e.resourceType)
        assertEquals("ConflictException", e.errorCode)
    }

    @Test
    fun unknownErrorCodeAndUnparsableBody() = runBlocking {
        val context = ExecutionContext("GetContact")
        // The error type comes in a header with a code outside the dispatch list, so the base
        // exception takes the payload's Message.
        val headers = Headers().apply { this["X-Amzn-ErrorType"] = "SomeNewException" }
        val unknown = assertFailsWith<SsmContactsException> {
            GetContactOperationDeserializer().deserialize(context, response(400, """{"Message":"from the service"}""", headers))
        }
        // assertFailsWith also accepts subclasses, so the exact class is compared here.
        assertEquals(SsmContactsException::class, unknown::class)
        assertEquals("from the service", unknown.message)
        // An HTML body can't be parsed as an error document, so the parse-failure exception is
        // thrown with the parser error as its cause.
        val broken = assertFailsWith<SsmContactsException> { GetContactOperationDeserializer().deserialize(context, response(502, "<html>bad gateway")) }
        assertEquals("Failed to parse response as 'awsJson1_1' error", broken.message)
        assertNotNull(broken.cause)
        Unit
    }

    @Test
    fun contactChannelsAndTheirActivation() = runBlocking {
        val alex = contact("alex")
        val sms = client.createContactChannel(CreateContactChannelRequest(alex, "phone", ChannelType.Sms, ContactChannelAddress("+15555550100"))).contactChannelArn!!
        assertEquals(ActivationStatus.NotActivated, client.getContactChannel(GetContactChannelRequest(sms)).activationStatus)
        // The activation code is printed to standard output as "<channel ARN>: <code>", so output
        // is captured here and the code is parsed out below.
        val printed = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(printed, true))
        try {
            client.sendActivationCode(SendActivationCodeRequest(sms))
        } finally {
            System.setOut(out)
        }
        // A code that doesn't match the printed one is rejected with ValidationException before
        // the real code is used.
        assertFailsWith<ValidationException> { client.activateContactChannel(ActivateContactChannelRequest(sms, "000000x")) }
        client.activateContactChannel(ActivateContactChannelRequest(sms, printed.toString().substringAfter("$sms: ").trim()))
        client.updateContactChannel(UpdateContactChannelRequest(sms, "mobile", ContactChannelAddress("+15555550199")))
        val channel = client.listContactChannels(ListContactChannelsRequest(alex)).contactChannels!!.single()
        assertEquals(listOf("mobile", "+15555550199", alex), listOf(channel.name, channel.deliveryAddress!!.simpleAddress, channel.contactArn))
        assertEquals(ActivationStatus.Activated, channel.activationStatus)
        client.deactivateContactChannel(DeactivateContactChannelRequest(sms))
        assertEquals(ActivationStatus.NotActivated, client.getContactChannel(GetContactChannelRequest(sms)).activationStatus)
        client.deleteContactChannel(DeleteContactChannelRequest(sms))
        // After deletion the listing is an empty list, not null.
        assertEquals(emptyList(), client.listContactChannels(ListContactChannelsRequest(alex)).contactChannels)
    }

    @Test
    fun contactPolicy() = runBlocking {
        val alex = contact("alex")
        client.putContactPolicy(PutContactPolicyRequest(alex, "{\"Statement\":[]}"))
        assertEquals("{\"Statement\":[]}", client.getContactPolicy(GetContactPolicyRequest(alex)).policy)
        assertFailsWith<ResourceNotFoundException> { client.putContactPolicy(PutContactPolicyRequest("$alex-x", "{}")) }
        Unit
    }

    @Test
    fun engagementsPagesAndReceipts() = runBlocking {
        val alex = contact("alex")
        val sms = client.createContactChannel(CreateContactChannelRequest(alex, "phone", ChannelType.Sms, ContactChannelAddress("+1"))).contactChannelArn!!
        val engagement = client.startEngagement(StartEngagementRequest(alex, "ops", "Disk", "full", incidentId = "i-1")).engagementArn!!
        val described = client.describeEngagement(DescribeEngagementRequest(engagement))
        assertEquals(listOf(alex, "ops", "Disk", "full", "i-1"), listOf(described.contactArn, described.sender, described.subject, described.content, described.incidentId))
        assertNotNull(described.startTime)
        // A running engagement has a start time and no stop time; stopEngagement then sets
        // stopTime.
        assertNull(described.stopTime)
        assertEquals(engagement, client.listEngagements(ListEngagementsRequest()).engagements!!.single().engagementArn)
        client.stopEngagement(StopEngagementRequest(engagement, "done"))
        assertNotNull(client.listEngagements(ListEngagementsRequest()).engagements!!.single().stopTime)

        // Exactly one page is listed, and the same page is found both by engagement and by
        // contact.
        val page = client.listPagesByEngagement(ListPagesByEngagementRequest(engagement)).pages!!.single()
        assertEquals(page.pageArn, client.listPagesByContact(ListPagesByContactRequest(alex)).pages!!.single().pageArn)
        client.acceptPage(AcceptPageRequest(page.pageArn, sms, AcceptType.Delivered))
        // After the Delivered acceptance readTime is still null; the Read acceptance afterwards
        // sets it and carries the note "on it".
        assertNull(client.describePage(DescribePageRequest(page.pageArn)).readTime)
        client.acceptPage(AcceptPageRequest(page.pageArn, sms, AcceptType.Read, "on it"))
        val described2 = client.describePage(DescribePageRequest(page.pageArn))
        assertEquals("Disk", described2.subject)
        assertNotNull(described2.deliveryTime)
        assertNotNull(described2.readTime)
        val receipts = client.listPageReceipts(ListPageReceiptsRequest(page.pageArn)).receipts!!
        // Receipts come back in the order Sent, Delivered, Read. The Sent receipt has no channel,
        // and the other two name the channel that accepted.
        assertEquals(listOf(ReceiptType.Sent, ReceiptType.Delivered, ReceiptType.Read), receipts.map { it.receiptType })
        assertEquals(listOf(null, sms, sms), receipts.map { it.contactChannelArn })
        assertEquals("on it", receipts[2].receiptInfo)
    }

    @Test
    fun nullPageEntriesAreDropped() = runBlocking {
        val body = """{"NextToken":"2","Pages":[{"PageArn":"a","SentTime":1.5},null,{"PageArn":"b"}]}"""
        val pages = ListPagesByContactOperationDeserializer().deserialize(ExecutionContext("ListPagesByContact"), response(200, body)).pages!!
        assertEquals(listOf("a", "b"), pages.map { it.pageArn })
    }

    @Test
    fun tagsOnAContact() = runBlocking {
        val alex = contact("alex")
        client.tagResource(TagResourceRequest(alex, listOf(Tag("team", "db"), Tag("tier", "gold"))))
        assertEquals(listOf("team" to "db", "tier" to "gold"), client.listTagsForResource(ListTagsForResourceRequest(alex)).tags!!.map { it.key to it.value })
        client.untagResource(UntagResourceRequest(alex, listOf("tier")))
        assertEquals(listOf("team" to "db"), client.listTagsForResource(ListTagsForResourceRequest(alex)).tags!!.map { it.key to it.value })
    }
}
