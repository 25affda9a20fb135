/*
 * Moshi adapter for ApiAppointment, mapping the four JSON keys to the data class by hand. fromJson
 * collects each known key into a local and builds the object only after endObject, so the required
 * id and date are checked once the whole object has been read. toJson writes the four names in a
 * fixed order.
 */
package de.brinolia.wl.functionality.service.appointments.data.appointments.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiAppointment. Keys not listed in options are skipped, so extra keys are
 * tolerated; if a key appears twice, the last value wins.
 */
class ApiAppointmentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiAppointment>() {
    /** fromJson branches on the position of a key in this list; keep both in step. */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "date", "timeFrom", "timeTo")

    /**
     * The last argument only names the property in Moshi's error messages; this one adapter serves
     * both id and date, neither of which may be null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(), "timeFrom")

    override fun toString(): String = "GeneratedJsonAdapter(ApiAppointment)"

    /**
     * Example: {"id":"7","date":"d","note":1} gives id 7 and date d, leaves timeFrom and timeTo
     * null, and skips "note" through the -1 branch.
     */
    override fun fromJson(reader: JsonReader): ApiAppointment {
        var id: String? = null
        var date: String? = null
        var timeFrom: String? = null
        var timeTo: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for id throws at once, while a missing id fails only after
                // endObject.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> date = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("date", "date", reader)
                2 -> timeFrom = nullableStringAdapter.fromJson(reader)
                3 -> timeTo = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"date":"d"} reaches this point with id still null and throws missingProperty for id.
        return ApiAppointment(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader),
            timeFrom = timeFrom,
            timeTo = timeTo,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiAppointment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        // The name is written even when the time is null; the writer drops it unless
        // serializeNulls is on.
        writer.name("timeFrom")
        nullableStringAdapter.toJson(writer, value_.timeFrom)
        writer.name("timeTo")
        nullableStringAdapter.toJson(writer, value_.timeTo)
        writer.endObject()
    }
}
