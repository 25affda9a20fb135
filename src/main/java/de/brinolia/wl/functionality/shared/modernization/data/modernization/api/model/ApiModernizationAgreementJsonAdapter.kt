/*
 * Converts ApiModernizationAgreement to and from a JSON object with Moshi. fromJson reads the six
 * keys in any order. The four optional strings go through one shared string adapter. items goes
 * through a list adapter whose elements use ApiAgreementConfirmationItem's own adapter. Only id is
 * required: after endObject a missing id fails with missingProperty, while null or absent optional
 * fields stay null. toJson writes all six keys in a fixed order.
 */
package de.brinolia.wl.functionality.shared.modernization.data.modernization.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiModernizationAgreement. Keys not listed in options are skipped, so extra keys are
 * tolerated; if a key appears twice, the last value wins.
 */
class ApiModernizationAgreementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiModernizationAgreement>() {
    /** fromJson branches on the position of a key in this list; keep both in step. */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description", "status", "documentUrl", "items")

    /**
     * Used only for id; a JSON null there becomes an unexpectedNull error at the call site.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Shared by title, description, status and documentUrl, although the name passed matches only
     * the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(), "title")

    /**
     * Types.newParameterizedType builds List<ApiAgreementConfirmationItem> at runtime because the
     * element type would otherwise be erased. Moshi resolves its list adapter from that type.
     */
    private val nullableListOfApiAgreementConfirmationItemAdapter: JsonAdapter<List<ApiAgreementConfirmationItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiAgreementConfirmationItem::class.java), emptySet(), "items")

    override fun toString(): String = "GeneratedJsonAdapter(ApiModernizationAgreement)"

    override fun fromJson(reader: JsonReader): ApiModernizationAgreement {
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var status: String? = null
        var documentUrl: String? = null
        var items: List<ApiAgreementConfirmationItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // JSON null for id fails here; an absent id is found only after the loop.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                // status stays a free string, so any value the server sends is kept without
                // checking.
                3 -> status = nullableStringAdapter.fromJson(reader)
                4 -> documentUrl = nullableStringAdapter.fromJson(reader)
                // An element that fails its own checks, such as one missing isChecked, makes this
                // whole read fail. JSON null leaves items null, while [] gives an empty list.
                5 -> items = nullableListOfApiAgreementConfirmationItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":"7","items":null} yields id 7 with every other field null.
        return ApiModernizationAgreement(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title,
            description = description,
            status = status,
            documentUrl = documentUrl,
            items = items,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiModernizationAgreement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("documentUrl")
        nullableStringAdapter.toJson(writer, value_.documentUrl)
        writer.name("items")
        nullableListOfApiAgreementConfirmationItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
