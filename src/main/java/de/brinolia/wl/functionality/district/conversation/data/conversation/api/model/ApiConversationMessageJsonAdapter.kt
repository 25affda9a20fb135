/*
 * Converts ApiConversationMessage to and from JSON with Moshi, using a long adapter for the id and
 * one string adapter for the other three fields. Reading matches keys against the options table
 * and skips unknown ones. It builds the message only after the object closes. Only id is required.
 */
package de.brinolia.wl.functionality.district.conversation.data.conversation.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiConversationMessage. Unknown keys are skipped; if a key appears twice, the last value wins.
 */
class ApiConversationMessageJsonAdapter(moshi: Moshi) : JsonAdapter<ApiConversationMessage>() {
    /**
     * The position of each name here is its branch number in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "senderId", "text", "sentAt")

    /**
     * The boxed Long type lets a JSON null reach the id branch as null, where it is rejected.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType)

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)

    override fun toString(): String = "GeneratedJsonAdapter(ApiConversationMessage)"

    override fun fromJson(reader: JsonReader): ApiConversationMessage {
        var id: Long? = null
        var senderId: String? = null
        var text: String? = null
        var sentAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null id throws immediately, while a missing id is caught after endObject. For
                // example, {"text":"hi"} is read fully and then fails on id.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> senderId = stringAdapter.fromJson(reader)
                2 -> text = stringAdapter.fromJson(reader)
                // sentAt is kept as the raw string; no date parsing happens here.
                3 -> sentAt = stringAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiConversationMessage(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            senderId = senderId,
            text = text,
            sentAt = sentAt,
        )
    }

    /**
     * A null message is written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ApiConversationMessage?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("senderId")
        stringAdapter.toJson(writer, value.senderId)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("sentAt")
        stringAdapter.toJson(writer, value.sentAt)
        writer.endObject()
    }
}
