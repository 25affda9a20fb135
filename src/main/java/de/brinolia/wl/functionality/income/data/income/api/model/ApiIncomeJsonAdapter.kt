/*
 * Converts ApiIncome to and from JSON by hand, treating both fields as optional strings.
 */
package de.brinolia.wl.functionality.income.data.income.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiIncome. Unknown keys are skipped; if a key appears twice, the last value wins.
 */
class ApiIncomeJsonAdapter(moshi: Moshi) : JsonAdapter<ApiIncome>() {
    /**
     * selectName gives 0 for incomeType, 1 for incomeGroup and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("incomeType", "incomeGroup")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)

    override fun toString(): String = "GeneratedJsonAdapter(ApiIncome)"

    override fun fromJson(reader: JsonReader): ApiIncome {
        var incomeType: String? = null
        var incomeGroup: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> incomeType = stringAdapter.fromJson(reader)
                1 -> incomeGroup = stringAdapter.fromJson(reader)
                else -> {
                    // A name that matched no option is not consumed by selectName, so it must be
                    // skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There is no presence check: {"incomeType":"a"} yields incomeType a and incomeGroup null.
        return ApiIncome(
            incomeType = incomeType,
            incomeGroup = incomeGroup,
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiIncome?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // Both names are always written in this order; a null field is handed to the string
        // adapter as is.
        writer.beginObject()
        writer.name("incomeType")
        stringAdapter.toJson(writer, value.incomeType)
        writer.name("incomeGroup")
        stringAdapter.toJson(writer, value.incomeGroup)
        writer.endObject()
    }
}
