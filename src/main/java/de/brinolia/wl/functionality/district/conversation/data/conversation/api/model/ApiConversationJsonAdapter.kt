/*
 * Converts ApiConversation to and from JSON with Moshi. Each key is routed through one options
 * table to a string, string-list or message-list adapter, each created once per instance. Reading
 * fills nullable locals and builds the model after the object closes. Only id and messages are
 * required; title, participantIds and participantId may be null or absent. Writing emits all five
 * fields in a fixed order.
 */
package de.brinolia.wl.functionality.district.conversation.data.conversation.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiConversation. Unknown keys are skipped; if a key appears twice, the last value wins.
 */
class ApiConversationJsonAdapter(moshi: Moshi) : JsonAdapter<ApiConversation>() {
    /**
     * Positions 0 to 4 here are the branch numbers in fromJson, so adding a key needs a branch
     * with the next number.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "participantIds", "messages", "participantId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)

    /**
     * Reads and writes participantIds; the element type comes from the parameterized List type
     * built here.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java))

    private val listOfApiConversationMessageAdapter: JsonAdapter<List<ApiConversationMessage>> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiConversationMessage::class.java))

    override fun toString(): String = "GeneratedJsonAdapter(ApiConversation)"

    override fun fromJson(reader: JsonReader): ApiConversation {
        var id: String? = null
        var title: String? = null
        var participantIds: List<String>? = null
        var messages: List<ApiConversationMessage>? = null
        var participantId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null id throws at once. An absent id passes the loop and fails only
                // at construction below.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader)
                2 -> participantIds = listOfStringAdapter.fromJson(reader)
                // messages must be present and non-null. An empty array is accepted and gives an
                // empty list.
                3 -> messages = listOfApiConversationMessageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messages", "messages", reader)
                4 -> participantId = stringAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every argument is passed, including participantId, so the model's default for it is
        // never used on this path.
        return ApiConversation(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title,
            participantIds = participantIds,
            messages = messages ?: throw Util.missingProperty("messages", "messages", reader),
            participantId = participantId,
        )
    }

    /**
     * A null conversation writes JSON null. Otherwise every field is handed to the writer, null
     * ones included.
     */
    override fun toJson(writer: JsonWriter, value: ApiConversation?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("participantIds")
        listOfStringAdapter.toJson(writer, value.participantIds)
        writer.name("messages")
        listOfApiConversationMessageAdapter.toJson(writer, value.messages)
        writer.name("participantId")
        stringAdapter.toJson(writer, value.participantId)
        writer.endObject()
    }
}
