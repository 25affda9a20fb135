/*
 * Converts ApiAdvertisement to and from JSON, handing the nested user object and the fieldsInfo
 * list to the adapters Moshi resolves for those types. fromJson keeps each key's latest value in a
 * nullable local and checks the required ones, id, user and fieldsInfo, only after the object
 * ends; toJson writes all six keys in the order of options.
 */
package de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiAdvertisement. Unknown keys are skipped; if a key appears twice, the last value wins.
 */
class ApiAdvertisementJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAdvertisement>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "offerType", "categoryId", "user", "fieldsInfo")

    /**
     * id is read as a Long, so a JSON number such as 42 becomes 42L.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType)

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType)

    private val apiAdvertisementUserAdapter: JsonAdapter<ApiAdvertisementUser> = moshi.adapter(ApiAdvertisementUser::class.java)

    /**
     * The parameterized List type makes Moshi build a list adapter that reads each element with
     * the ApiAdvertisementField adapter.
     */
    private val listOfApiAdvertisementFieldAdapter: JsonAdapter<List<ApiAdvertisementField>> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiAdvertisementField::class.java))

    override fun toString(): String = "GeneratedJsonAdapter(ApiAdvertisement)"

    override fun fromJson(reader: JsonReader): ApiAdvertisement {
        var id: Long? = null
        var title: String? = null
        var offerType: String? = null
        var categoryId: Int? = null
        var user: ApiAdvertisementUser? = null
        var fieldsInfo: List<ApiAdvertisementField>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id, user or fieldsInfo throws at its key; title, offerType and
                // categoryId accept null.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader)
                2 -> offerType = stringAdapter.fromJson(reader)
                3 -> categoryId = intAdapter.fromJson(reader)
                4 -> user = apiAdvertisementUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
                // An empty array is accepted and gives an empty list; only null is rejected.
                5 -> fieldsInfo = listOfApiAdvertisementFieldAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fieldsInfo", "fieldsInfo", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":5,"user":{},"fieldsInfo":[]} gives id 5L, empty fieldsInfo and null
        // title, offerType and categoryId; dropping user instead throws missingProperty.
        return ApiAdvertisement(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title,
            offerType = offerType,
            categoryId = categoryId,
            user = user ?: throw Util.missingProperty("user", "user", reader),
            fieldsInfo = fieldsInfo ?: throw Util.missingProperty("fieldsInfo", "fieldsInfo", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiAdvertisement?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("offerType")
        stringAdapter.toJson(writer, value.offerType)
        writer.name("categoryId")
        // A null categoryId is omitted from the output unless the writer serializes nulls.
        intAdapter.toJson(writer, value.categoryId)
        writer.name("user")
        apiAdvertisementUserAdapter.toJson(writer, value.user)
        writer.name("fieldsInfo")
        listOfApiAdvertisementFieldAdapter.toJson(writer, value.fieldsInfo)
        writer.endObject()
    }
}
