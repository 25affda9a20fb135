/*
 * Renders the former renter's contact form as headless nodes inside a pull-to-refresh box. The box
 * is built in every state, but it reports refreshing only for a loaded form that is loading. A
 * loaded form fills a column from screenState.form, an error shows its message, and any other
 * state leaves the box empty. Each field and picker gets its handler unchanged, so edits go
 * straight out to the callbacks and return only through a new screenState.
 */
package contactform

import composeslot.field
import composeslot.ComposeSlot
import composeslot.node
import composeslot.res
import composeslot.text
import de.brinolia.wl.R
import de.brinolia.wl.ui.former.renter.contact.state.ContactFormError
import de.brinolia.wl.ui.former.renter.contact.state.ContactFormLoaded
import de.brinolia.wl.ui.former.renter.contact.state.ContactFormScreenState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The former renter's contact form under pull-to-refresh: address, country, moving date, phone
 * numbers and the hours to be called between. Each field hands its new value to its handler.
 */
class ContactFormFields(
    private val screenState: ContactFormScreenState,
    private val onRefresh: () -> Unit,
    private val onStreetChange: (String) -> Unit,
    private val onHouseNumberChange: (String) -> Unit,
    private val onPostCodeChange: (String) -> Unit,
    private val onCityChange: (String) -> Unit,
    private val onCountryChange: (Nothing) -> Unit,
    private val onDateChange: (Date) -> Unit,
    private val onMobileNumberChange: (String) -> Unit,
    private val onTelephoneNumberChange: (String) -> Unit,
    private val onContactTimeHourFromChange: (Int) -> Unit,
    private val onContactTimeHourToChange: (Int) -> Unit,
) : ComposeSlot() {
    override fun content(scope: Any?) {
        val refreshing = screenState is ContactFormLoaded && screenState.isLoading
        node("PullRefreshBox", info = mapOf("refreshing" to refreshing, "onRefresh" to onRefresh)) {
            // screenState is a private val, so the when branches can smart-cast it to read form or
            // error.
            when (screenState) {
                is ContactFormLoaded -> node("Column") {
                    val form = screenState.form
                    field(form.street, res(R.string.registration_street), onStreetChange)
                    field(form.houseNumber, res(R.string.registration_house_number), onHouseNumberChange)
                    field(form.postCode, res(R.string.registration_postal_code), onPostCodeChange)
                    field(form.city, res(R.string.registration_location), onCityChange)
                    node("CountryPicker", info = mapOf("text" to form.countryCode, "onSelect" to onCountryChange))
                    // The date is written as two-digit day and month with a four-digit year,
                    // separated by dots, in a German locale; with no date, the picker gets an
                    // empty text.
                    val date = form.date?.let { SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY).format(it) }
                    node("DatePicker", info = mapOf("text" to (date ?: ""), "onDateChange" to onDateChange))
                    // The mobile number's field uses the app's general phone label, while the
                    // landline uses the callback phone label.
                    field(form.mobileNumber, res(R.string.app2_phone_field), onMobileNumberChange)
                    field(form.telephoneNumber, res(R.string.service_callback_phone), onTelephoneNumberChange)
                    // Hours are shown with toString, so hour 8 appears as "8"; the pickers hand
                    // Ints back to their handlers.
                    node("HourPicker", info = mapOf("text" to form.contactTimeHourFrom.toString(), "onValueChange" to onContactTimeHourFromChange))
                    node("HourPicker", info = mapOf("text" to form.contactTimeHourTo.toString(), "onValueChange" to onContactTimeHourToChange))
                }
                is ContactFormError -> text(screenState.error.message)
                else -> Unit
            }
        }
    }
}
