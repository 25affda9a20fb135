/*
 * Maps a JSON contact object to ApiContact and back. The nested mailingAddress object goes to the
 * ApiAddress adapter and all other fields go to one shared string adapter. Both adapters are
 * looked up once at construction and reused by every fromJson and toJson call.
 */
package de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiContact. Keys not listed in options are skipped, so extra keys are
 * tolerated; if a key appears twice, the last value wins.
 */
class ApiContactJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiContact>() {
    /** fromJson branches on the position of a key in this list; keep both in step. */
    private val options: JsonReader.Options = JsonReader.Options.of("mailingAddress", "moveOutDate", "firstName", "lastName", "phone", "mobile")

    /**
     * Moshi resolves ApiAddressJsonAdapter for this type, so the nested object follows that
     * adapter's rules, such as skipping unknown keys.
     */
    private val nullableApiAddressAdapter: JsonAdapter<ApiAddress?> = moshi.adapter(ApiAddress::class.java, emptySet(), "mailingAddress")

    /**
     * Serves moveOutDate, firstName, lastName, phone and mobile alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(), "moveOutDate")

    override fun toString(): String = "GeneratedJsonAdapter(ApiContact)"

    override fun fromJson(reader: JsonReader): ApiContact {
        var mailingAddress: ApiAddress? = null
        var moveOutDate: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var phone: String? = null
        var mobile: String? = null
        // Input must be an object; any other token makes beginObject throw.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The address adapter consumes the whole nested object, so the loop resumes at the
                // next key of the contact.
                0 -> mailingAddress = nullableApiAddressAdapter.fromJson(reader)
                1 -> moveOutDate = nullableStringAdapter.fromJson(reader)
                2 -> firstName = nullableStringAdapter.fromJson(reader)
                3 -> lastName = nullableStringAdapter.fromJson(reader)
                4 -> phone = nullableStringAdapter.fromJson(reader)
                5 -> mobile = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // E.g. {"mailingAddress":{"zipCode":"1"},"mobile":"2"} ends here with an address holding
        // only zipCode and a contact with mobile set and the other fields null.
        reader.endObject()
        return ApiContact(
            mailingAddress = mailingAddress,
            moveOutDate = moveOutDate,
            firstName = firstName,
            lastName = lastName,
            phone = phone,
            mobile = mobile,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiContact?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are written in options order; a non-null mailingAddress is written as a
        // nested object by the address adapter.
        writer.beginObject()
        writer.name("mailingAddress")
        nullableApiAddressAdapter.toJson(writer, value_.mailingAddress)
        writer.name("moveOutDate")
        nullableStringAdapter.toJson(writer, value_.moveOutDate)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("mobile")
        nullableStringAdapter.toJson(writer, value_.mobile)
        writer.endObject()
    }
}
