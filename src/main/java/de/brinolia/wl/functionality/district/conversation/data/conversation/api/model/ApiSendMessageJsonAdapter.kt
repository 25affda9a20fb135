/*
 * Converts ApiSendMessage to and from JSON with Moshi through a single string adapter. When
 * reading, its one field, text, must be present and non-null.
 */
package de.brinolia.wl.functionality.district.conversation.data.conversation.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiSendMessage. Unknown keys are skipped; if a key appears twice, the last value wins.
 */
class ApiSendMessageJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSendMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)

    override fun toString(): String = "GeneratedJsonAdapter(ApiSendMessage)"

    override fun fromJson(reader: JsonReader): ApiSendMessage {
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null text throws here. An absent text passes the loop and fails at
                // construction. An empty string is accepted.
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiSendMessage(
            text = text ?: throw Util.missingProperty("text", "text", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiSendMessage?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("text")
        // The text is written as given, with no trimming or length check.
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }
}
