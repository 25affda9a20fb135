package de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiPayment. Keys not listed in options are skipped, so extra keys are
 * tolerated; if a key appears twice, the last value wins.
 */
class ApiPaymentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiPayment>() {
    /** fromJson branches on the position of a key in this list; keep both in step. */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "dueDate", "reference", "paymentText")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(), "amount")

    override fun toString(): String = "GeneratedJsonAdapter(ApiPayment)"

    override fun fromJson(reader: JsonReader): ApiPayment {
        var amount: String? = null
        var dueDate: String? = null
        var reference: String? = null
        var paymentText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = nullableStringAdapter.fromJson(reader)
                1 -> dueDate = nullableStringAdapter.fromJson(reader)
                2 -> reference = nullableStringAdapter.fromJson(reader)
                3 -> paymentText = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiPayment(
            amount = amount,
            dueDate = dueDate,
            reference = reference,
            paymentText = paymentText,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiPayment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableStringAdapter.toJson(writer, value_.amount)
        writer.name("dueDate")
        nullableStringAdapter.toJson(writer, value_.dueDate)
        writer.name("reference")
        nullableStringAdapter.toJson(writer, value_.reference)
        writer.name("paymentText")
        nullableStringAdapter.toJson(writer, value_.paymentText)
        writer.endObject()
    }
}
