/*
 * Converts between JSON and ApiDeposit through three delegate adapters fetched from Moshi at
 * construction: one each for status and action, and one string adapter for the other nine fields.
 * fromJson fills eleven locals by key index and builds the deposit after the closing brace. toJson
 * writes the eleven keys back in the order of options. No field is required, so an empty object {}
 * yields a deposit of all nulls.
 */
package de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model

import apimodel.ApiDepositAction
import apimodel.ApiDepositStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiDeposit. Keys not listed in options are skipped, so extra keys are
 * tolerated; if a key appears twice, the last value wins.
 */
class ApiDepositJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiDeposit>() {
    /** fromJson branches on the position of a key in this list; keep both in step. */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "action", "reference", "remark", "amount", "paymentDate", "interestRate", "balance", "downloadLabel", "downloadUrl", "paymentText")

    /**
     * Reading rules for status, including what an unrecognised value does, come from whatever this
     * Moshi instance resolves for ApiDepositStatus.
     */
    private val nullableApiDepositStatusAdapter: JsonAdapter<ApiDepositStatus?> = moshi.adapter(ApiDepositStatus::class.java, emptySet(), "status")

    /**
     * The same holds for action and ApiDepositAction; the two types are looked up separately.
     */
    private val nullableApiDepositActionAdapter: JsonAdapter<ApiDepositAction?> = moshi.adapter(ApiDepositAction::class.java, emptySet(), "action")

    /**
     * Shared by all nine String fields, from reference to paymentText.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(), "reference")

    override fun toString(): String = "GeneratedJsonAdapter(ApiDeposit)"

    override fun fromJson(reader: JsonReader): ApiDeposit {
        var status: ApiDepositStatus? = null
        var action: ApiDepositAction? = null
        var reference: String? = null
        var remark: String? = null
        var amount: String? = null
        var paymentDate: String? = null
        var interestRate: String? = null
        var balance: String? = null
        var downloadLabel: String? = null
        var downloadUrl: String? = null
        var paymentText: String? = null
        // Input must be a JSON object; any other token makes beginObject throw.
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes run from 0 to 10 in options order; e.g. the key amount gives 4, balance
            // gives 7, and any other name gives -1.
            when (reader.selectName(options)) {
                0 -> status = nullableApiDepositStatusAdapter.fromJson(reader)
                1 -> action = nullableApiDepositActionAdapter.fromJson(reader)
                2 -> reference = nullableStringAdapter.fromJson(reader)
                3 -> remark = nullableStringAdapter.fromJson(reader)
                // amount, interestRate and balance are read as text, so their format is whatever
                // the server sent.
                4 -> amount = nullableStringAdapter.fromJson(reader)
                5 -> paymentDate = nullableStringAdapter.fromJson(reader)
                6 -> interestRate = nullableStringAdapter.fromJson(reader)
                7 -> balance = nullableStringAdapter.fromJson(reader)
                8 -> downloadLabel = nullableStringAdapter.fromJson(reader)
                9 -> downloadUrl = nullableStringAdapter.fromJson(reader)
                10 -> paymentText = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its whole value.
                    reader.skipName()
                    // Skipping the value as well keeps the reader on a name for the next
                    // selectName call.
                    reader.skipValue()
                }
            }
        }
        // Closing the object leaves the reader just past it, which a parent or list adapter relies
        // on.
        reader.endObject()
        return ApiDeposit(
            status = status,
            action = action,
            reference = reference,
            remark = remark,
            amount = amount,
            paymentDate = paymentDate,
            interestRate = interestRate,
            balance = balance,
            downloadLabel = downloadLabel,
            downloadUrl = downloadUrl,
            paymentText = paymentText,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiDeposit?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in options order; null fields are handed to their delegate as null, and the
        // delegate and the writer decide how they appear.
        writer.beginObject()
        writer.name("status")
        nullableApiDepositStatusAdapter.toJson(writer, value_.status)
        writer.name("action")
        nullableApiDepositActionAdapter.toJson(writer, value_.action)
        writer.name("reference")
        nullableStringAdapter.toJson(writer, value_.reference)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("amount")
        nullableStringAdapter.toJson(writer, value_.amount)
        writer.name("paymentDate")
        nullableStringAdapter.toJson(writer, value_.paymentDate)
        writer.name("interestRate")
        nullableStringAdapter.toJson(writer, value_.interestRate)
        writer.name("balance")
        nullableStringAdapter.toJson(writer, value_.balance)
        writer.name("downloadLabel")
        nullableStringAdapter.toJson(writer, value_.downloadLabel)
        writer.name("downloadUrl")
        nullableStringAdapter.toJson(writer, value_.downloadUrl)
        writer.name("paymentText")
        nullableStringAdapter.toJson(writer, value_.paymentText)
        writer.endObject()
    }
}
