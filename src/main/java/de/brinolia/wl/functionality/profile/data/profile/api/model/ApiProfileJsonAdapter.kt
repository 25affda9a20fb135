/*
 * Converts ApiProfile to and from JSON for Moshi. fromJson reads the seven known keys into
 * nullable locals in one pass and builds the profile after the object closes. Every property is
 * nullable, so no key is required and a missing one stays null; even an empty object reads as a
 * profile with all values null. toJson writes all seven keys in declaration order through the
 * string and int adapters.
 */
package de.brinolia.wl.functionality.profile.data.profile.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiProfile. Unknown keys are skipped; if a key appears twice, the last value wins.
 */
class ApiProfileJsonAdapter(moshi: Moshi) : JsonAdapter<ApiProfile>() {
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "email", "phone", "mobileNumber", "contactTimeFrom", "contactTimeTo")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)
    /**
     * The boxed Integer type lets contactTimeFrom and contactTimeTo read and write null; a number
     * that is not whole makes the read fail.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType)

    override fun toString(): String = "GeneratedJsonAdapter(ApiProfile)"

    override fun fromJson(reader: JsonReader): ApiProfile {
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var phone: String? = null
        var mobileNumber: String? = null
        var contactTimeFrom: Int? = null
        var contactTimeTo: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the name's index in options, from 0 for firstName to 6 for
            // contactTimeTo, or -1 for any other name.
            when (reader.selectName(options)) {
                0 -> firstName = stringAdapter.fromJson(reader)
                1 -> lastName = stringAdapter.fromJson(reader)
                2 -> email = stringAdapter.fromJson(reader)
                3 -> phone = stringAdapter.fromJson(reader)
                4 -> mobileNumber = stringAdapter.fromJson(reader)
                5 -> contactTimeFrom = intAdapter.fromJson(reader)
                6 -> contactTimeTo = intAdapter.fromJson(reader)
                else -> {
                    // An unmatched name is left unread by selectName, so it must be skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor defaults for mobileNumber and the contact times never apply here,
        // because an absent key passes null explicitly.
        return ApiProfile(
            firstName = firstName,
            lastName = lastName,
            email = email,
            phone = phone,
            mobileNumber = mobileNumber,
            contactTimeFrom = contactTimeFrom,
            contactTimeTo = contactTimeTo,
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiProfile?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.name("mobileNumber")
        stringAdapter.toJson(writer, value.mobileNumber)
        writer.name("contactTimeFrom")
        intAdapter.toJson(writer, value.contactTimeFrom)
        writer.name("contactTimeTo")
        intAdapter.toJson(writer, value.contactTimeTo)
        writer.endObject()
    }
}
