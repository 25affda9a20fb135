package registrationform

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import de.brinolia.wl.ui.registration.state.RegistrationContentState
import info.uiField

/** The tenant registration form's fields, in the order the form shows them. */
typealias RegistrationFormFields = form.FormFields

/** The registration form after an edit. */
typealias RegistrationStateUpdate = form.RegistrationStateUpdate

/** E-mail and password of a sign-up. */
data class RegistrationCredentials(val email: String, val password: String)

data class ValidatedRegistrationForm(val fields: RegistrationCredentials)

/** The registration form's fields, each with its change handler; values come from the content state. */
class FormFieldsLambda(
    private val state: Any?,
    private val onRefresh: kotlin.jvm.functions.Function0<Unit>,
    private val savedState: Any?,
    private vararg val onChange: kotlin.jvm.functions.Function1<String, Unit>,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?) {
        val fields = (state as? RegistrationContentState)?.form ?: RegistrationFormFields()
        val values = with(fields) {
            listOf(firstName, lastName, street, houseNumber, postalCode, location, email, contractNumber)
        }
        val labels = listOf(
            R.string.registration_first_name, R.string.registration_last_name, R.string.registration_street,
            R.string.registration_house_number, R.string.registration_postal_code, R.string.registration_location,
            R.string.registration_email, R.string.registration_contract_number,
        )
        Column {
            values.forEachIndexed { i, value -> uiField(value, stringResource(labels[i]), onChange[i]) }
        }
    }
}
