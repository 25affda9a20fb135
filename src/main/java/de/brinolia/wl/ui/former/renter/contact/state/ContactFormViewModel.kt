/*
 * Loads, edits and sends the former renter's new address, move-out date and phone numbers for one
 * checklist item. The loader runs ContactFetcher with the first contract state and, on success,
 * fills the form and remembers the contact. The submitter sends the form for the picked contract
 * through submitForContract, and a SubmitSuccess navigates up. screenState merges the form, the
 * loader state and the submit state into one ContactFormScreenState for the screen. The on…Change
 * methods each replace one field of the form.
 */
package de.brinolia.wl.ui.former.renter.contact.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dateformat.DateFormatter
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.former.renter.ContactFetcher
import de.brinolia.wl.functionality.former.renter.RenterLoader
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiAddress
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiContact
import de.brinolia.wl.ui.common.loading.refresh.RefreshError
import de.brinolia.wl.ui.common.loading.refresh.RefreshIdle
import de.brinolia.wl.ui.common.loading.refresh.RefreshLoaded
import de.brinolia.wl.ui.common.loading.refresh.RefreshLoader
import de.brinolia.wl.ui.common.loading.submit.SubmitError
import de.brinolia.wl.ui.common.loading.submit.SubmitLoader
import de.brinolia.wl.ui.common.loading.submit.SubmitLoading
import de.brinolia.wl.ui.common.loading.submit.SubmitSuccess
import de.brinolia.wl.ui.former.renter.ChecklistItemArgs
import de.brinolia.wl.ui.former.renter.submitForContract
import domain.Contact
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.Navigator
import submitting.createSubmitLoader
import java.util.Date

/** The new address and how to reach the former renter, as typed. */
data class ContactFormData(
    val street: String = "",
    val houseNumber: String = "",
    val postCode: String = "",
    val city: String = "",
    val countryCode: String = "DE",
    val mobileNumber: String = "",
    val telephoneNumber: String = "",
    val contactTimeHourFrom: Int = 8,
    val contactTimeHourTo: Int = 18,
    val date: Date? = null,
) {
    /**
     * Street, post code, city and a move-out date are required; house number and phones are not.
     */
    val isComplete: Boolean get() = street.isNotBlank() && postCode.isNotBlank() && city.isNotBlank() && date != null
}

/** The contact form screen: loading, failed, or the form ([isLoading] while it is sent). */
sealed class ContactFormScreenState

object ContactFormLoading : ContactFormScreenState()

data class ContactFormError(val error: ErrorReason) : ContactFormScreenState()

/**
 * isLoading covers both a running submit and a running refresh; error is the one to show next to
 * the form.
 */
data class ContactFormLoaded(
    val form: ContactFormData,
    val isLoading: Boolean,
    val error: ErrorReason?,
) : ContactFormScreenState()

/**
 * The former renter's new address, move-out date and phone numbers of checklist item
 * [ChecklistItemArgs.erId], loaded from and sent to the item's contact; sending completes the item.
 */
class ContactFormViewModel(
    val navigator: Navigator,
    private val contactUseCase: RenterLoader,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * The checklist item whose contact is loaded and saved.
     */
    private val arguments = ChecklistItemArgs(savedStateHandle)
    private val form = MutableStateFlow(ContactFormData())
    /**
     * The last loaded contact; its first and last name are sent back unchanged.
     */
    private var loaded: Contact? = null

    /**
     * Each state from ContactFetcher passes through map, which fills the form as a side effect on
     * success before handing the state on to the loader.
     */
    private val loader = RefreshLoader<Contact>(viewModelScope) {
        flow<Any?> { ContactFetcher(null, contactUseCase, arguments.erId)(this, contactUseCase.contractRepository.contracts.first()) }.map { state ->
            if (state is LoadingSuccess<*>) fill(state.value as Contact)
            state
        }
    }

    private val submitter: SubmitLoader = createSubmitLoader(this, form) { data ->
        val address = ApiAddress("${data.street} ${data.houseNumber}".trim(), data.postCode, data.city, data.countryCode)
        // The move-out date is formatted by DateFormatter, and blank phone numbers are sent as
        // null.
        contactUseCase.submitForContract { api, contractId ->
            api.saveContact(
                contractId, arguments.erId.orEmpty(),
                ApiContact(address, data.date?.let(DateFormatter::formatDate), loaded?.firstName, loaded?.lastName,
                    data.telephoneNumber.ifBlank { null }, data.mobileNumber.ifBlank { null }),
            )
        }
    }

    /**
     * Example: a refresh error while the last submit failed shows the submit's error; isLoading is
     * true while either a submit or a refresh runs.
     */
    val screenState: StateFlow<ContactFormScreenState> = combine(form, loader.state, submitter.state) { data, refresh, submit ->
        when (refresh) {
            RefreshIdle -> ContactFormLoading
            is RefreshError -> ContactFormError(refresh.reason)
            is RefreshLoaded -> ContactFormLoaded(data, submit == SubmitLoading || refresh.isRefreshing, (submit as? SubmitError)?.reason ?: refresh.errorReason)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ContactFormLoading)

    /**
     * Collecting in viewModelScope closes the screen after each successful submit.
     */
    init {
        viewModelScope.launch { submitter.state.collect { if (it is SubmitSuccess) navigator.navigateUp() } }
    }

    /**
     * Called only from the loader, so every reload overwrites the typed address, phones and date.
     */
    private fun fill(contact: Contact) {
        loaded = contact
        val address = contact.mailingAddress
        // The house number is cleared and the loaded street name kept whole; the country code
        // stays as it was when the address has none, and the contact hours are never changed here.
        form.update {
            it.copy(
                street = address?.streetName.orEmpty(), houseNumber = "", postCode = address?.zipCode.orEmpty(),
                city = address?.placeName.orEmpty(), countryCode = address?.countryCode ?: it.countryCode,
                mobileNumber = contact.mobile.orEmpty(), telephoneNumber = contact.phone.orEmpty(), date = contact.moveOutDate,
            )
        }
    }

    fun onStreetChange(value: String) = form.update { it.copy(street = value) }
    fun onHouseNumberChange(value: String) = form.update { it.copy(houseNumber = value) }
    fun onPostCodeChange(value: String) = form.update { it.copy(postCode = value) }
    fun onCityChange(value: String) = form.update { it.copy(city = value) }
    fun onCountryCodeChange(value: String) = form.update { it.copy(countryCode = value) }
    fun onMobileNumberChange(value: String) = form.update { it.copy(mobileNumber = value) }
    fun onTelephoneNumberChange(value: String) = form.update { it.copy(telephoneNumber = value) }
    fun onContactTimeHourFromChange(hour: Int) = form.update { it.copy(contactTimeHourFrom = hour) }
    fun onContactTimeHourToChange(hour: Int) = form.update { it.copy(contactTimeHourTo = hour) }
    /**
     * Only a non-null date can be set, so once a date is picked it cannot be cleared from here.
     */
    fun onDateChange(date: Date) = form.update { it.copy(date = date) }
    /**
     * The form is read by the submit loader at send time, so later edits during a send do not
     * change its body.
     */
    fun onSubmitClick() = submitter.submit()
    /**
     * A refresh reruns ContactFetcher and refills the form on success.
     */
    fun onRefresh() = loader.refresh()
    fun onNavIconClick() = navigator.navigateUp()
}
