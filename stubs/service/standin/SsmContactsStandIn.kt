// Stand-in for the SSMContacts service: an in-memory AWS JSON 1.1 server on 127.0.0.1.
package standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import java.net.InetSocketAddress
import java.util.UUID
import kotlin.random.Random

class ServiceError(val code: String, message: String, val fields: Map<String, String> = emptyMap()) : Exception(message)

class SsmContactsStandIn(port: Int = 0) {
    private val json = ObjectMapper()
    /**
     * Serves plain HTTP on the loopback address and reads no Authorization header, whereas the
     * real service takes HTTPS requests signed with SigV4.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    /**
     * Every ARN gets this fixed region and account, whereas the real service builds ARNs from the
     * caller's region and account.
     */
    private val arnPrefix = "arn:aws:ssm-contacts:us-east-1:111122223333:"
    private val contacts = LinkedHashMap<String, ObjectNode>()
    private val channels = LinkedHashMap<String, ObjectNode>()
    private val activationCodes = HashMap<String, String>()
    private val policies = HashMap<String, String>()
    private val engagements = LinkedHashMap<String, ObjectNode>()
    private val pages = LinkedHashMap<String, ObjectNode>()
    private val receipts = HashMap<String, MutableList<ObjectNode>>()
    private val tags = HashMap<String, ObjectNode>()

    val port: Int get() = server.address.port

    init {
        server.createContext("/") { exchange -> synchronized(this) { handle(exchange) } }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val (status, body) = try {
            val request = json.readTree(exchange.requestBody.readBytes()) as ObjectNode
            200 to dispatch(exchange.requestHeaders.getFirst("X-Amz-Target").orEmpty().substringAfter('.'), request)
        } catch (e: ServiceError) {
            exchange.responseHeaders.add("X-Amzn-ErrorType", e.code)
            400 to json.createObjectNode().put("__type", e.code).put("Message", e.message).apply { e.fields.forEach { (k, v) -> put(k, v) } }
        } catch (e: Exception) {
            exchange.responseHeaders.add("X-Amzn-ErrorType", "InternalServerException")
            500 to json.createObjectNode().put("__type", "InternalServerException").put("Message", e.toString())
        }
        val bytes = json.writeValueAsBytes(body)
        exchange.responseHeaders.add("Content-Type", "application/x-amz-json-1.1")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun required(req: JsonNode, name: String): JsonNode = req.get(name)?.takeUnless {
        it.isNull || it.isTextual && it.asText().isEmpty() || it.isContainerNode && it.isEmpty
    } ?: throw ServiceError("ValidationException", "$name is required")

    private fun find(items: Map<String, ObjectNode>, req: JsonNode, name: String) =
        items[req.path(name).asText()] ?: throw ServiceError("ResourceNotFoundException", "$name ${req.path(name).asText()} was not found")

    private fun copy(from: JsonNode, vararg names: String) =
        json.createObjectNode().apply { names.forEach { name -> from.get(name)?.let { set<JsonNode>(name, it) } } }

    private fun now() = BigDecimal.valueOf(System.currentTimeMillis(), 3)

    private fun list(out: ObjectNode, name: String, items: List<JsonNode>, req: JsonNode) {
        val from = req.path("NextToken").asText("0").toIntOrNull() ?: throw ServiceError("ValidationException", "NextToken is not valid")
        // MaxResults is not range-checked here, whereas the real service answers a value outside
        // its allowed range with ValidationException.
        val max = req.path("MaxResults").asInt(items.size)
        out.putArray(name).addAll(items.drop(from).take(max))
        if (from + max < items.size) out.put("NextToken", (from + max).toString())
    }

    private fun tagsOf(req: JsonNode): ObjectNode {
        val arn = req.path("ResourceARN").asText()
        if (listOf(contacts, channels, engagements, pages).none { arn in it }) throw ServiceError("ResourceNotFoundException", "resource $arn was not found")
        return tags.getOrPut(arn) { json.createObjectNode() }
    }

    private fun dispatch(operation: String, req: ObjectNode): ObjectNode {
        val out = json.createObjectNode()
        when (operation) {
            "CreateContact" -> {
                val arn = arnPrefix + "contact/" + required(req, "Alias").asText()
                required(req, "Type")
                required(req, "Plan")
                if (arn in contacts) throw ServiceError("ConflictException", "a contact with this alias exists", mapOf("ResourceId" to arn, "ResourceType" to "CONTACT"))
                // Tags in the request are dropped here, whereas the real CreateContact applies
                // them to the new contact.
                contacts[arn] = copy(req, "Alias", "DisplayName", "Type", "Plan").put("ContactArn", arn)
                out.put("ContactArn", arn)
            }
            "GetContact" -> out.setAll<JsonNode>(find(contacts, req, "ContactId"))
            "UpdateContact" -> find(contacts, req, "ContactId").setAll<JsonNode>(copy(req, "DisplayName", "Plan"))
            "DeleteContact" -> {
                val arn = contacts.remove(find(contacts, req, "ContactId")["ContactArn"].asText())!!["ContactArn"]
                channels.values.removeIf { it["ContactArn"] == arn }
            }
            "ListContacts" -> list(out, "Contacts", contacts.values.map { copy(it, "ContactArn", "Alias", "DisplayName", "Type") }, req)
            "CreateContactChannel" -> {
                val contactArn = find(contacts, req, "ContactId")["ContactArn"].asText()
                val arn = arnPrefix + "contact-channel/" + contactArn.substringAfterLast('/') + "/" + UUID.randomUUID()
                channels[arn] = copy(req, "Name", "Type", "DeliveryAddress").put("ContactChannelArn", arn)
                    .put("ContactArn", contactArn).put("ActivationStatus", "NOT_ACTIVATED")
                out.put("ContactChannelArn", arn)
            }
            "GetContactChannel" -> out.setAll<JsonNode>(find(channels, req, "ContactChannelId"))
            "UpdateContactChannel" -> find(channels, req, "ContactChannelId").setAll<JsonNode>(copy(req, "Name", "DeliveryAddress"))
            "DeleteContactChannel" -> channels.remove(find(channels, req, "ContactChannelId")["ContactChannelArn"].asText())
            "ListContactChannels" -> {
                val contactArn = find(contacts, req, "ContactId")["ContactArn"]
                list(out, "ContactChannels", channels.values.filter { it["ContactArn"] == contactArn }, req)
            }
            "SendActivationCode" -> {
                val arn = find(channels, req, "ContactChannelId")["ContactChannelArn"].asText()
                activationCodes[arn] = "%06d".format(Random.nextInt(1_000_000))
                // The code is only printed to standard output, whereas the real service sends it
                // to the channel's delivery address.
                println("activation code for $arn: ${activationCodes[arn]}")
            }
            "ActivateContactChannel" -> {
                val channel = find(channels, req, "ContactChannelId")
                val arn = channel["ContactChannelArn"].asText()
                if (activationCodes[arn] != required(req, "ActivationCode").asText()) throw ServiceError("ValidationException", "ActivationCode is not valid")
                activationCodes.remove(arn)
                channel.put("ActivationStatus", "ACTIVATED")
            }
            "DeactivateContactChannel" -> find(channels, req, "ContactChannelId").put("ActivationStatus", "NOT_ACTIVATED")
            "PutContactPolicy" -> policies[find(contacts, req, "ContactArn")["ContactArn"].asText()] = required(req, "Policy").asText()
            "GetContactPolicy" -> {
                val arn = find(contacts, req, "ContactArn")["ContactArn"].asText()
                out.put("ContactArn", arn).put("Policy", policies[arn])
            }
            "StartEngagement" -> {
                val contactArn = find(contacts, req, "ContactId")["ContactArn"].asText()
                val id = contactArn.substringAfterLast('/') + "/" + UUID.randomUUID()
                val time = now()
                val engagement = copy(req, "Sender", "Subject", "Content", "PublicSubject", "PublicContent", "IncidentId")
                    .put("ContactArn", contactArn).put("EngagementArn", arnPrefix + "engagement/" + id)
                // One page is made per engagement, for the named contact, and no channel is
                // notified; the real service pages the contact's channels by its plan.
                val pageArn = arnPrefix + "page/" + id
                pages[pageArn] = engagement.deepCopy().put("PageArn", pageArn).put("SentTime", time)
                receipts[pageArn] = mutableListOf(json.createObjectNode().put("ReceiptType", "SENT").put("ReceiptTime", time))
                engagements[engagement["EngagementArn"].asText()] = engagement.put("StartTime", time)
                out.set<JsonNode>("EngagementArn", engagement["EngagementArn"])
            }
            "StopEngagement" -> find(engagements, req, "EngagementId").put("StopTime", now())
            "DescribeEngagement" -> out.setAll<JsonNode>(find(engagements, req, "EngagementId"))
            "ListEngagements" -> list(out, "Engagements", engagements.values.toList(), req)
            "ListPagesByEngagement" -> {
                val arn = find(engagements, req, "EngagementId")["EngagementArn"]
                list(out, "Pages", pages.values.filter { it["EngagementArn"] == arn }, req)
            }
            "ListPagesByContact" -> {
                val arn = find(contacts, req, "ContactId")["ContactArn"]
                list(out, "Pages", pages.values.filter { it["ContactArn"] == arn }, req)
            }
            "DescribePage" -> out.setAll<JsonNode>(find(pages, req, "PageId"))
            "AcceptPage" -> {
                val page = find(pages, req, "PageId")
                val channelArn = find(channels, req, "ContactChannelId")["ContactChannelArn"].asText()
                // No AcceptCode is checked here, whereas the real AcceptPage requires the code
                // sent with the page.
                val type = required(req, "AcceptType").asText()
                val time = now()
                receipts.getValue(page["PageArn"].asText()).add(
                    copy(req, "Note").apply { remove("Note")?.let { set<JsonNode>("ReceiptInfo", it) } }
                        .put("ContactChannelArn", channelArn).put("ReceiptType", type).put("ReceiptTime", time),
                )
                page.put(if (type == "READ") "ReadTime" else "DeliveryTime", time)
            }
            "ListPageReceipts" -> list(out, "Receipts", receipts.getValue(find(pages, req, "PageId")["PageArn"].asText()), req)
            "TagResource" -> tagsOf(req).apply { req.path("Tags").forEach { set<JsonNode>(it["Key"].asText(), it["Value"]) } }
            "UntagResource" -> tagsOf(req).remove(req.path("TagKeys").map { it.asText() })
            "ListTagsForResource" ->
                out.putArray("Tags").addAll(tagsOf(req).properties().map { (key, value) -> json.createObjectNode().put("Key", key).set<JsonNode>("Value", value) })
            else -> throw ServiceError("UnknownOperationException", "$operation is not an operation of this service")
        }
        return out
    }
}

fun main(args: Array<String>) {
    val service = SsmContactsStandIn(args.firstOrNull()?.toInt() ?: 8080).start()
    println("SSMContacts stand-in listening on http://127.0.0.1:${service.port}")
}
