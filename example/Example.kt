/*
 * Walks through the contacts client end to end against the endpoint URL given as the first
 * argument. It creates an escalation contact and a personal contact whose plan escalates to it,
 * adds channels, then exercises policies, engagements, pages and tags, printing what each call
 * returns. ARNs from earlier responses feed later requests, so the calls must keep this order.
 * Three expected service errors are caught and printed; any other exception ends the run.
 */
import aws.sdk.kotlin.services.ssmcontacts.SsmContactsClient
import aws.sdk.kotlin.services.ssmcontacts.model.*
import kotlinx.coroutines.runBlocking

fun main(args: Array<String>) = runBlocking {
    // The region only sets the default endpoint, which args[0] replaces; running with no argument
    // throws ArrayIndexOutOfBoundsException.
    val client = SsmContactsClient(SsmContactsClient.Config("us-east-1", args[0]))
    // A base-36 millisecond timestamp is added to each alias so aliases differ between runs; for
    // example, 1000 ms gives "rs".
    val run = System.currentTimeMillis().toString(36)

    // This escalation contact has no stages; the !! throws if the response carries no ARN.
    val team = client.createContact(CreateContactRequest("team-$run", "Team", ContactType.Escalation, Plan(emptyList()))).contactArn!!
    // This one target is used twice, once in Alex's first plan and again in the rewritten plan.
    val escalate = Target(contactTargetInfo = ContactTargetInfo(team, true))
    // The plan has one five-minute stage that engages the team contact, marked essential.
    val alex = client.createContact(CreateContactRequest("alex-$run", "Alex", ContactType.Personal, Plan(listOf(Stage(5, listOf(escalate)))))).contactArn!!
    val sms = client.createContactChannel(CreateContactChannelRequest(alex, "phone", ChannelType.Sms, ContactChannelAddress("+15550100"))).contactChannelArn!!
    val email = client.createContactChannel(CreateContactChannelRequest(alex, "mail", ChannelType.Email, ContactChannelAddress("alex@example.org"))).contactChannelArn!!
    // The SMS channel can be targeted only once its ARN exists, so the plan is rewritten here
    // rather than at creation; 1 is the retry interval in minutes.
    val targets = listOf(escalate, Target(channelTargetInfo = ChannelTargetInfo(sms, 1)))
    client.updateContact(UpdateContactRequest(alex, "Alex Doe", Plan(listOf(Stage(5, targets)))))
    client.listContacts(ListContactsRequest()).contacts?.forEach { println("contact ${it.alias} ${it.type} ${it.contactArn}") }
    val contact = client.getContact(GetContactRequest(alex))
    // A null plan, stage list or target list skips printing; a contact target prints null channel
    // fields, and the reverse.
    contact.plan?.stages?.forEach { stage ->
        stage.targets?.forEach {
            println("${contact.displayName}'s plan, ${stage.durationInMinutes} min: contact ${it.contactTargetInfo?.contactId} " +
                "essential=${it.contactTargetInfo?.isEssential} channel ${it.channelTargetInfo?.contactChannelId} retry=${it.channelTargetInfo?.retryIntervalInMinutes}")
        }
    }
    try {
        // Reuses Alex's alias to provoke a ConflictException; any other error is not caught here.
        client.createContact(CreateContactRequest("alex-$run", "Alex", ContactType.Personal, Plan(emptyList())))
    } catch (e: ConflictException) {
        println("conflict: ${e.message} (${e.resourceType} ${e.resourceId})")
    }

    client.updateContactChannel(UpdateContactChannelRequest(email, "work mail"))
    client.listContactChannels(ListContactChannelsRequest(alex)).contactChannels?.forEach {
        println("channel ${it.name} ${it.type} ${it.deliveryAddress?.simpleAddress} ${it.activationStatus}")
    }
    client.getContactChannel(GetContactChannelRequest(sms)).let { println("got ${it.name} ${it.deliveryAddress?.simpleAddress} ${it.activationStatus}") }
    // Asks for a code for the SMS channel; the next call sends a wrong code on purpose and expects
    // a ValidationException.
    client.sendActivationCode(SendActivationCodeRequest(sms))
    try {
        client.activateContactChannel(ActivateContactChannelRequest(sms, "wrong"))
    } catch (e: ValidationException) {
        println("activation refused: ${e.message}")
    }
    client.deactivateContactChannel(DeactivateContactChannelRequest(sms))
    // Only the email channel is deleted; the SMS channel stays for the page calls below.
    client.deleteContactChannel(DeleteContactChannelRequest(email))

    client.putContactPolicy(PutContactPolicyRequest(alex, """{"Statement":[]}"""))
    println("policy: ${client.getContactPolicy(GetContactPolicyRequest(alex)).policy}")
    try {
        // Adding "-x" forms an ARN that is not expected to exist, so a ResourceNotFoundException
        // is caught.
        client.getContactPolicy(GetContactPolicyRequest("$alex-x"))
    } catch (e: ResourceNotFoundException) {
        println("policy: ${e.message}")
    }

    val engagement = client.startEngagement(StartEngagementRequest(alex, "monitor", "Disk full", "db-1 is full", incidentId = "incident-1")).engagementArn!!
    client.describeEngagement(DescribeEngagementRequest(engagement)).let { println("engagement ${it.subject} / ${it.content} / ${it.incidentId}, started ${it.startTime}") }
    client.listEngagements(ListEngagementsRequest()).engagements?.forEach { println("engagement ${it.engagementArn} by ${it.sender}") }
    client.stopEngagement(StopEngagementRequest(engagement, "resolved"))
    // The engagement is described again because stopTime is read only after the stop call.
    println("stopped at ${client.describeEngagement(DescribeEngagementRequest(engagement)).stopTime}")

    // The engagement must already have a page: a null list or ARN fails on !!, and an empty list
    // makes first() throw NoSuchElementException.
    val page = client.listPagesByEngagement(ListPagesByEngagementRequest(engagement)).pages!!.first().pageArn!!
    client.listPagesByContact(ListPagesByContactRequest(alex)).pages?.forEach { println("page ${it.pageArn} sent ${it.sentTime}") }
    // Delivered is reported before Read, and a note goes with the second acceptance.
    client.acceptPage(AcceptPageRequest(page, sms, AcceptType.Delivered))
    client.acceptPage(AcceptPageRequest(page, sms, AcceptType.Read, "on it"))
    client.describePage(DescribePageRequest(page)).let { println("page ${it.subject}: delivered ${it.deliveryTime}, read ${it.readTime}") }
    client.listPageReceipts(ListPageReceiptsRequest(page)).receipts?.forEach { println("receipt ${it.receiptType} ${it.receiptInfo} at ${it.receiptTime}") }

    client.tagResource(TagResourceRequest(alex, listOf(Tag("team", "db"), Tag("tier", "gold"))))
    println("tags: ${client.listTagsForResource(ListTagsForResourceRequest(alex)).tags?.map { "${it.key}=${it.value}" }}")
    // Tags are removed by key only, so the second listing is taken after "tier" is gone.
    client.untagResource(UntagResourceRequest(alex, listOf("tier")))
    println("tags: ${client.listTagsForResource(ListTagsForResourceRequest(alex)).tags?.map { "${it.key}=${it.value}" }}")

    // Only the team contact is deleted; Alex, its policy and the SMS channel are left in place.
    client.deleteContact(DeleteContactRequest(team))
    println("deleted $team")
}
