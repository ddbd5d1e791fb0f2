// Stand-in for the runtime's JSON serde, on jackson-core.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.*
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

class JsonSerialName(val name: String) : FieldTrait

private val factory = JsonFactory()

private val SdkFieldDescriptor.serialName get() = (trait as JsonSerialName).name

class JsonSerializer : Serializer, StructSerializer, ListSerializer {
    private val out = ByteArrayOutputStream()
    private val generator = factory.createGenerator(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor) = apply { generator.writeStartObject() }
    override fun field(descriptor: SdkFieldDescriptor, value: String) = generator.writeStringField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Int) = generator.writeNumberField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) = generator.writeBooleanField(descriptor.serialName, value)

    override fun <T> field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
        generator.writeFieldName(descriptor.serialName)
        serializeFn(this, value)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName)
        block()
        generator.writeEndArray()
    }

    override fun serializeString(value: String) = generator.writeString(value)
    override fun endStruct() = generator.writeEndObject()

    fun toByteArray(): ByteArray = out.also { generator.flush() }.toByteArray()
}

class JsonDeserializer(payload: ByteArray) : Deserializer, ElementIterator {
    private val parser = factory.createParser(payload)
    private var peeked = false

    private fun next(): JsonToken? = if (peeked) parser.currentToken().also { peeked = false } else parser.nextToken()
    private fun peek(): JsonToken? = next().also { peeked = true }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        // Consumes the next token without checking that it starts an object, whereas the runtime's
        // JsonDeserializer throws a DeserializationException otherwise.
        next()
        return object : FieldIterator, PrimitiveDeserializer by this@JsonDeserializer {
            override fun findNextFieldIndex(): Int? {
                while (next() == JsonToken.FIELD_NAME) {
                    val name = parser.currentName()
                    if (peek() == JsonToken.VALUE_NULL) next() else return descriptor.fields.find { it.serialName == name }?.index ?: -1
                }
                return null
            }

            override fun skipValue() {
                next()
                parser.skipChildren()
            }
        }
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator {
        // Consumes the next token without checking that it starts an array, whereas the runtime
        // throws a DeserializationException otherwise.
        next()
        return this
    }

    override fun hasNextElement() = (peek() != JsonToken.END_ARRAY).also { if (!it) next() }
    override fun nextHasValue() = peek() != JsonToken.VALUE_NULL
    override fun deserializeNull(): Nothing? = next().let { null }
    override fun deserializeString(): String = next().let { parser.text }
    override fun deserializeInt() = next().let { parser.intValue }
    override fun deserializeBoolean() = next().let { parser.booleanValue }
}
