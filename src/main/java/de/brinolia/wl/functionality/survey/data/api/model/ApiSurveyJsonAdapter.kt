/*
 * Converts one survey JSON object to ApiSurvey and back for Moshi. fromJson reads the object key
 * by key; options maps each name to a branch that fills a local variable. It builds the ApiSurvey
 * only after endObject, so id must have arrived by then. toJson writes all nine fields in a fixed
 * order. The string, Boolean and Int fields each share one adapter per type.
 */
package de.brinolia.wl.functionality.survey.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiSurvey. Keys not listed in options are skipped, so extra keys are
 * tolerated; if a key appears twice, the last value wins.
 */
class ApiSurveyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiSurvey>() {
    /** fromJson branches on the position of a key in this list; keep both in step. */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "title", "description", "url", "isCompleted", "introTitle", "introText", "finalizeText", "numberOfQuestions",
    )

    /**
     * Used only for id, the single required field; it returns null for a JSON null, which the
     * caller turns into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(), "title")

    /**
     * Built from the boxed type, so a JSON null for isCompleted reads as null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCompleted")

    /**
     * Moshi's Int adapter rejects numbers with a fractional part: numberOfQuestions 2 reads as 2,
     * but 2.5 makes the whole object fail.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "numberOfQuestions")

    override fun toString(): String = "GeneratedJsonAdapter(ApiSurvey)"

    override fun fromJson(reader: JsonReader): ApiSurvey {
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var url: String? = null
        var isCompleted: Boolean? = null
        var introTitle: String? = null
        var introText: String? = null
        var finalizeText: String? = null
        var numberOfQuestions: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"id":"s1","isCompleted":true,"extra":[1,2]}, id goes to branch 0, isCompleted
            // to branch 4 and extra to branch -1; every other local stays null.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> url = nullableStringAdapter.fromJson(reader)
                // A missing or null isCompleted stays null; SurveyFetcher compares it with true,
                // so it treats null like false.
                4 -> isCompleted = nullableBooleanAdapter.fromJson(reader)
                5 -> introTitle = nullableStringAdapter.fromJson(reader)
                6 -> introText = nullableStringAdapter.fromJson(reader)
                7 -> finalizeText = nullableStringAdapter.fromJson(reader)
                8 -> numberOfQuestions = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An id that never appeared throws here, after the whole object has already been consumed
        // from the reader.
        return ApiSurvey(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title,
            description = description,
            url = url,
            isCompleted = isCompleted,
            introTitle = introTitle,
            introText = introText,
            finalizeText = finalizeText,
            numberOfQuestions = numberOfQuestions,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiSurvey?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, nullable ones included, in the same order as options.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("isCompleted")
        nullableBooleanAdapter.toJson(writer, value_.isCompleted)
        writer.name("introTitle")
        nullableStringAdapter.toJson(writer, value_.introTitle)
        writer.name("introText")
        nullableStringAdapter.toJson(writer, value_.introText)
        writer.name("finalizeText")
        nullableStringAdapter.toJson(writer, value_.finalizeText)
        writer.name("numberOfQuestions")
        nullableIntAdapter.toJson(writer, value_.numberOfQuestions)
        writer.endObject()
    }
}
