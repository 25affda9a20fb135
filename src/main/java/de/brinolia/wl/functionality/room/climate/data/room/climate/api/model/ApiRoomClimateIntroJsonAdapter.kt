/*
 * Converts the intro JSON object to and from ApiRoomClimateIntro. fromJson sends each recognised
 * key, by its index in options, to a local that starts at null, and creates the data class after
 * endObject. An omitted key leaves its property null, and a repeated key keeps the last value.
 * toJson writes headline, text, pages and onboardingSeen in that order. The string, string-list
 * and Boolean adapters all come from the Moshi instance given to the constructor.
 */
package de.brinolia.wl.functionality.room.climate.data.room.climate.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiRoomClimateIntro. Keys not listed in options are skipped, so extra keys are
 * tolerated; if a key appears twice, the last value wins.
 */
class ApiRoomClimateIntroJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiRoomClimateIntro>() {
    /** fromJson branches on the position of a key in this list; keep both in step. */
    private val options: JsonReader.Options = JsonReader.Options.of("headline", "text", "pages", "onboardingSeen")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(), "headline")

    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "pages")

    /**
     * Uses the boxed Boolean type, so a missing onboardingSeen stays null instead of turning into
     * false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "onboardingSeen")

    override fun toString(): String = "GeneratedJsonAdapter(ApiRoomClimateIntro)"

    override fun fromJson(reader: JsonReader): ApiRoomClimateIntro {
        var headline: String? = null
        var text: String? = null
        var pages: List<String?>? = null
        var onboardingSeen: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"pages":["p1","p2"],"onboardingSeen":true} sets pages to two strings and
            // onboardingSeen to true, while headline and text remain null.
            when (reader.selectName(options)) {
                0 -> headline = nullableStringAdapter.fromJson(reader)
                1 -> text = nullableStringAdapter.fromJson(reader)
                2 -> pages = nullableListOfNullableStringAdapter.fromJson(reader)
                3 -> onboardingSeen = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its whole value.
                    reader.skipName()
                    // An unmatched name is not consumed by selectName, so it is skipped first,
                    // then its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiRoomClimateIntro(
            headline = headline,
            text = text,
            pages = pages,
            onboardingSeen = onboardingSeen,
        )
    }

    /**
     * Only the object itself must be non-null; null properties are passed to their adapters.
     */
    override fun toJson(writer: JsonWriter, value_: ApiRoomClimateIntro?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value_.headline)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("pages")
        nullableListOfNullableStringAdapter.toJson(writer, value_.pages)
        writer.name("onboardingSeen")
        nullableBooleanAdapter.toJson(writer, value_.onboardingSeen)
        writer.endObject()
    }
}
