/*
 * Converts ApiRentableObject to and from a JSON object with Moshi. The constructor asks the given
 * Moshi for one delegate adapter per value type, and both directions pass each property through
 * the delegate for its type and nullability. fromJson gathers values into local variables while
 * scanning keys in any order, then builds the object, failing when a required property (id,
 * latitude, longitude, address, isHighlighted) was never seen. toJson writes the properties in the
 * order of options.
 */
package de.brinolia.wl.functionality.shared.apartment.search.data.apartment.search.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiRentableObject. Keys not listed in options are skipped, so extra keys are
 * tolerated; if a key appears twice, the last value wins.
 */
class ApiRentableObjectJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiRentableObject>() {
    /** fromJson branches on the position of a key in this list; keep both in step. */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "latitude", "longitude", "category", "images", "address", "title", "area", "subtitle", "description", "isHighlighted", "reference", "rent", "rooms")

    /**
     * Shared by every non-null String property, which here is only id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Double::class.java is the primitive double type; latitude and longitude both read through
     * it.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "latitude")

    /**
     * Serves all six optional text properties; javaObjectType selects the boxed class.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(), "category")

    /**
     * Built from List<String> as a parameterized type, so Moshi supplies a list adapter for the
     * images array.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "images")

    private val apiApartmentAddressAdapter: JsonAdapter<ApiApartmentAddress> = moshi.adapter(ApiApartmentAddress::class.java, emptySet(), "address")

    /**
     * The boxed Double class, unlike doubleAdapter's primitive one, lets rent and rooms be read as
     * null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "rent")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isHighlighted")

    override fun toString(): String = "GeneratedJsonAdapter(ApiRentableObject)"

    /**
     * Example:
     * {"id":"a","latitude":1.5,"longitude":2.0,"address":{…},"isHighlighted":true,"x":[1]} yields
     * an object with every optional property null and x skipped; dropping "longitude" from it
     * makes the call fail after the whole object is read.
     */
    override fun fromJson(reader: JsonReader): ApiRentableObject {
        // Null means not seen yet; for optional properties an explicit JSON null and a missing key
        // end the same way.
        var id: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var category: String? = null
        var images: List<String>? = null
        var address: ApiApartmentAddress? = null
        var title: String? = null
        var area: String? = null
        var subtitle: String? = null
        var description: String? = null
        var isHighlighted: Boolean? = null
        var reference: String? = null
        var rent: Double? = null
        var rooms: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields the index of the key in options, or -1 for any other key.
            when (reader.selectName(options)) {
                // An explicit null for a required property fails here at once, while a missing one
                // is only noticed when the object is built.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> latitude = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                2 -> longitude = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                3 -> category = nullableStringAdapter.fromJson(reader)
                4 -> images = nullableListOfStringAdapter.fromJson(reader)
                // The nested object is read entirely by the address type's own adapter, leaving
                // the reader just after it.
                5 -> address = apiApartmentAddressAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("address", "address", reader)
                6 -> title = nullableStringAdapter.fromJson(reader)
                7 -> area = nullableStringAdapter.fromJson(reader)
                8 -> subtitle = nullableStringAdapter.fromJson(reader)
                9 -> description = nullableStringAdapter.fromJson(reader)
                10 -> isHighlighted = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isHighlighted", "isHighlighted", reader)
                11 -> reference = nullableStringAdapter.fromJson(reader)
                12 -> rent = nullableDoubleAdapter.fromJson(reader)
                13 -> rooms = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader is past this object even when construction
        // below fails.
        reader.endObject()
        // Required checks run in argument order, so an object lacking both latitude and address
        // reports latitude.
        return ApiRentableObject(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
            category = category,
            images = images,
            address = address ?: throw Util.missingProperty("address", "address", reader),
            title = title,
            area = area,
            subtitle = subtitle,
            description = description,
            isHighlighted = isHighlighted ?: throw Util.missingProperty("isHighlighted", "isHighlighted", reader),
            reference = reference,
            rent = rent,
            rooms = rooms,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiRentableObject?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as options; whether null optional values appear at all
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value_.category)
        writer.name("images")
        nullableListOfStringAdapter.toJson(writer, value_.images)
        writer.name("address")
        apiApartmentAddressAdapter.toJson(writer, value_.address)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("area")
        nullableStringAdapter.toJson(writer, value_.area)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("isHighlighted")
        booleanAdapter.toJson(writer, value_.isHighlighted)
        writer.name("reference")
        nullableStringAdapter.toJson(writer, value_.reference)
        writer.name("rent")
        nullableDoubleAdapter.toJson(writer, value_.rent)
        writer.name("rooms")
        nullableDoubleAdapter.toJson(writer, value_.rooms)
        writer.endObject()
    }
}
