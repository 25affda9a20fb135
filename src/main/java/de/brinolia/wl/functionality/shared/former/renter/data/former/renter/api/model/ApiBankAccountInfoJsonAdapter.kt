/*
 * Converts between JSON and ApiBankAccountInfo through three delegate adapters, each looked up
 * from the Moshi instance when this adapter is built: one for the five string fields, one for
 * status and one for paymentMethod. fromJson routes every matched key to its delegate and builds
 * the object after the closing brace. toJson writes all seven keys in options order.
 */
package de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model

import apimodel.ApiBankAccountStatus
import apimodel.ApiPaymentMethod
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiBankAccountInfo. Keys not listed in options are skipped, so extra keys are
 * tolerated; if a key appears twice, the last value wins.
 */
class ApiBankAccountInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiBankAccountInfo>() {
    /** fromJson branches on the position of a key in this list; keep both in step. */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "status", "iban", "bankName", "paymentMethod", "hint", "paymentKindDescription")

    /**
     * Shared by name, iban, bankName, hint and paymentKindDescription; no string field has its own
     * adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(), "name")

    /**
     * How a status string maps to ApiBankAccountStatus, and what an unknown one does, rests on
     * whatever this Moshi instance resolves for that type.
     */
    private val nullableApiBankAccountStatusAdapter: JsonAdapter<ApiBankAccountStatus?> = moshi.adapter(ApiBankAccountStatus::class.java, emptySet(), "status")

    private val nullableApiPaymentMethodAdapter: JsonAdapter<ApiPaymentMethod?> = moshi.adapter(ApiPaymentMethod::class.java, emptySet(), "paymentMethod")

    override fun toString(): String = "GeneratedJsonAdapter(ApiBankAccountInfo)"

    override fun fromJson(reader: JsonReader): ApiBankAccountInfo {
        var name: String? = null
        var status: ApiBankAccountStatus? = null
        var iban: String? = null
        var bankName: String? = null
        var paymentMethod: ApiPaymentMethod? = null
        var hint: String? = null
        var paymentKindDescription: String? = null
        // A non-object token here makes beginObject throw, so the whole parse fails rather than
        // returning an empty info.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                // There is no null check here: whatever the delegate returns, null included, is
                // stored, because every field of this type is optional.
                1 -> status = nullableApiBankAccountStatusAdapter.fromJson(reader)
                2 -> iban = nullableStringAdapter.fromJson(reader)
                3 -> bankName = nullableStringAdapter.fromJson(reader)
                4 -> paymentMethod = nullableApiPaymentMethodAdapter.fromJson(reader)
                5 -> hint = nullableStringAdapter.fromJson(reader)
                6 -> paymentKindDescription = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its whole value.
                    reader.skipName()
                    // Skipping only the name would leave its value as the next token, and the loop
                    // would then misread that value as a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys never seen keep their initial null; e.g. {"iban":"X"} gives an info with only iban
        // set and six nulls.
        return ApiBankAccountInfo(
            name = name,
            status = status,
            iban = iban,
            bankName = bankName,
            paymentMethod = paymentMethod,
            hint = hint,
            paymentKindDescription = paymentKindDescription,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiBankAccountInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("status")
        nullableApiBankAccountStatusAdapter.toJson(writer, value_.status)
        writer.name("iban")
        nullableStringAdapter.toJson(writer, value_.iban)
        writer.name("bankName")
        nullableStringAdapter.toJson(writer, value_.bankName)
        writer.name("paymentMethod")
        nullableApiPaymentMethodAdapter.toJson(writer, value_.paymentMethod)
        writer.name("hint")
        nullableStringAdapter.toJson(writer, value_.hint)
        writer.name("paymentKindDescription")
        nullableStringAdapter.toJson(writer, value_.paymentKindDescription)
        writer.endObject()
    }
}
