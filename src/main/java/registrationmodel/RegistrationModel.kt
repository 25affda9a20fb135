/*
 * Models the sign-up: the typed form, its validated wrapper, the server's redirect-or-not answer
 * and the contract-data request body with a hand-written Moshi adapter. The adapter reads fields
 * by name into slots and needs all eight before it builds the request. Writing emits the same
 * eight names in the same order.
 */
package registrationmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

typealias RegistrationProcess = model.RegistrationProcess

/** The sign-up form as typed; the fields after [isPrivacyAccepted] are set by the screen's change handlers. */
data class RegistrationForm(
    val username: String,
    val password: String,
    val passwordRepeat: String,
    val code: String,
    val isPrivacyAccepted: Boolean,
    val accountName: String = "",
    val repeatPassword: String = "",
    val accountNumber: String = "",
    val privacyChecked: Boolean = false,
)

data class ValidatedForm(val form: RegistrationForm)

/** What the server answered to a registration. */
sealed interface RegistrationResult

/** The user is sent on to [target]. */
data class RegistrationRedirect(val target: String) : RegistrationResult

object RegistrationNoRedirect : RegistrationResult

/** Body of a registration with the tenant's contract data. */
@JsonClass(generateAdapter = true)
data class RegistrationRequest(
    val firstName: String,
    val lastName: String,
    val contractNumber: String,
    val postalCode: String,
    val city: String,
    val street: String,
    val houseNumber: String,
    val email: String,
)

/** Writes and reads [RegistrationRequest] under its property names; unknown keys are skipped. */
class RegistrationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RegistrationRequest>() {
    /**
     * This index order must match both the constructor arguments in fromJson and the values list
     * in toJson.
     */
    private val names = arrayOf("firstName", "lastName", "contractNumber", "postalCode", "city", "street", "houseNumber", "email")
    private val options = JsonReader.Options.of(*names)

    override fun fromJson(reader: JsonReader): RegistrationRequest {
        val values = arrayOfNulls<String>(names.size)
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched entry in names, or -1 for any other key,
            // which is then skipped together with its value.
            val index = reader.selectName(options)
            if (index < 0) {
                reader.skipName()
                reader.skipValue()
            } else {
                // If a key repeats, the last value read wins.
                values[index] = reader.nextString()
            }
        }
        reader.endObject()
        // A slot still null after the object means its key was absent. For example, a body without
        // "email" fails with a message naming that field and the reader path.
        val v = values.mapIndexed { i, s -> s ?: throw com.squareup.moshi.JsonDataException("Required value '${names[i]}' missing at ${reader.path}") }
        return RegistrationRequest(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7])
    }

    override fun toJson(writer: JsonWriter, value: RegistrationRequest?) {
        // A null request is refused, so nullable values must go through a nullSafe wrapper.
        requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
        val values = with(value) { listOf(firstName, lastName, contractNumber, postalCode, city, street, houseNumber, email) }
        writer.beginObject()
        names.forEachIndexed { i, name -> writer.name(name).value(values[i]) }
        writer.endObject()
    }
}
