/*
 * Converts ApiSubmitProfileContactRequestBody to and from a JSON object with Moshi. fromJson reads
 * the keys in any order into nullable locals, picking the branch by each name's index in options.
 * The object is built only after endObject. addressKind is the only field that must be present and
 * non-null; the two addresses share one nested adapter, and the date stays a raw string. toJson
 * writes the four keys in a fixed order, whatever order they were read in.
 */
package de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model

import apimodel.AddressKind
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiSubmitProfileContactRequestBody. Keys not listed in options are skipped, so extra keys are
 * tolerated; if a key appears twice, the last value wins.
 */
class ApiSubmitProfileContactRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiSubmitProfileContactRequestBody>() {
    /** fromJson branches on the position of a key in this list; keep both in step. */
    private val options: JsonReader.Options = JsonReader.Options.of("addressKind", "currentAddress", "futureAddress", "futureAddressDate")

    /**
     * Resolved from the Moshi instance, so that adapter, not this class, decides how an
     * AddressKind looks in JSON.
     */
    private val addressKindAdapter: JsonAdapter<AddressKind> = moshi.adapter(AddressKind::class.java, emptySet(), "addressKind")

    /**
     * One adapter serves both currentAddress and futureAddress because they share the ApiAddress
     * type.
     */
    private val nullableApiAddressAdapter: JsonAdapter<ApiAddress?> = moshi.adapter(ApiAddress::class.java, emptySet(), "currentAddress")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(), "futureAddressDate")

    override fun toString(): String = "GeneratedJsonAdapter(ApiSubmitProfileContactRequestBody)"

    override fun fromJson(reader: JsonReader): ApiSubmitProfileContactRequestBody {
        var addressKind: AddressKind? = null
        var currentAddress: ApiAddress? = null
        var futureAddress: ApiAddress? = null
        var futureAddressDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present addressKind whose value is JSON null fails here with unexpectedNull. A
                // key that never appears is caught only after the loop, by missingProperty.
                0 -> addressKind = addressKindAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("addressKind", "addressKind", reader)
                // An address key holding JSON null leaves the field null, the same as an absent
                // key.
                1 -> currentAddress = nullableApiAddressAdapter.fromJson(reader)
                2 -> futureAddress = nullableApiAddressAdapter.fromJson(reader)
                3 -> futureAddressDate = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The loop cannot tell that a key never came, so addressKind is checked here. For example,
        // {"currentAddress": null} passes the loop and then fails with missingProperty for
        // addressKind.
        return ApiSubmitProfileContactRequestBody(
            addressKind = addressKind ?: throw Util.missingProperty("addressKind", "addressKind", reader),
            currentAddress = currentAddress,
            futureAddress = futureAddress,
            futureAddressDate = futureAddressDate,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiSubmitProfileContactRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("addressKind")
        addressKindAdapter.toJson(writer, value_.addressKind)
        // Null addresses go through the adapter like set ones. The writer's serializeNulls setting
        // decides whether they appear as null or are dropped.
        writer.name("currentAddress")
        nullableApiAddressAdapter.toJson(writer, value_.currentAddress)
        writer.name("futureAddress")
        nullableApiAddressAdapter.toJson(writer, value_.futureAddress)
        writer.name("futureAddressDate")
        nullableStringAdapter.toJson(writer, value_.futureAddressDate)
        writer.endObject()
    }
}
