/*
 * Holds the after-move contact details of one checklist item as an editable form. ContactCollector
 * stores a loaded Contact and rebuilds the form from it through formOf. Saving sends the typed
 * address and names for the picked contract, taking country code, move-out date and phones from
 * the loaded contact. A SubmitSuccess navigates up, and cancel restores the form from the loaded
 * contact.
 */
package de.brinolia.wl.ui.former.renter.contact.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.former.renter.RenterLoader
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiAddress
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiContact
import de.brinolia.wl.ui.common.loading.refresh.RefreshLoader
import de.brinolia.wl.ui.common.loading.submit.SubmitLoader
import de.brinolia.wl.ui.common.loading.submit.SubmitSuccess
import de.brinolia.wl.ui.document.upload.state.ProfileDataSyncLambda
import de.brinolia.wl.ui.former.renter.ChecklistItemArgs
import de.brinolia.wl.ui.former.renter.UiEvent
import de.brinolia.wl.ui.former.renter.submitForContract
import domain.Contact
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import navigation.Navigator
import submitting.createSubmitLoader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation

/** The former renter's new contact details as typed; the years bound the stay at the address. */
data class ContactForm(
    val salutation: String = "",
    val birthDate: Date? = null,
    val firstName: String = "",
    val lastName: String = "",
    val street: String = "",
    val postalCode: String = "",
    val city: String = "",
    val email: String = "",
    val yearFrom: Int? = null,
    val yearTo: Int? = null,
)

/** The contact details after moving out, for checklist item [ChecklistItemArgs.erId]. */
class ContactState(
    val navigator: Navigator,
    val contactUseCase: RenterLoader,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * The item id sent with each save.
     */
    val arguments = ChecklistItemArgs(savedStateHandle)
    /**
     * The form as typed, read by the submit loader and the screen.
     */
    val state = MutableStateFlow(ContactForm())
    /**
     * The contact as last loaded; null until the collector has run.
     */
    internal val loaded = MutableStateFlow<Contact?>(null)

    /**
     * The form is read at send time; fields not in the API body stay only in the form.
     */
    val saveEvent: SubmitLoader = createSubmitLoader(this, state) { form ->
        contactUseCase.submitForContract { api, contractId ->
            val contact = loaded.value
            // Without a loaded contact, country code, move-out date and both phones are sent as
            // null; a move-out date is sent in the yyyy-MM-dd pattern.
            api.saveContact(
                contractId, arguments.erId.orEmpty(),
                ApiContact(
                    ApiAddress(form.street, form.postalCode, form.city, contact?.mailingAddress?.countryCode),
                    contact?.moveOutDate?.let { SimpleDateFormat("yyyy-MM-dd", Locale.GERMANY).format(it) },
                    form.firstName, form.lastName, contact?.phone, contact?.mobile,
                ),
            )
        }
    }

    /** Drops the edits: back to the loaded details. */
    val cancelEvent = UiEvent("contact_edit_cancelled") { state.value = formOf(loaded.value) }

    /**
     * Leaving the screen without saving.
     */
    val navigationEvent = UiEvent("contact_closed") { navigator.navigateUp() }

    /**
     * Mode 3 of ProfileDataSyncLambda builds this loader's flow.
     */
    val loader = RefreshLoader<Any?>(viewModelScope) { ProfileDataSyncLambda(this, 3).invoke() }

    /**
     * Collecting in viewModelScope closes the screen after each successful save.
     */
    init {
        viewModelScope.launch { saveEvent.state.collect { if (it is SubmitSuccess) navigator.navigateUp() } }
    }

    /**
     * Only names and address are replaced; salutation, birth date, email and years keep what is
     * currently typed, and a null contact empties the five replaced fields.
     */
    internal fun formOf(contact: Contact?): ContactForm = state.value.copy(
        firstName = contact?.firstName.orEmpty(),
        lastName = contact?.lastName.orEmpty(),
        street = contact?.mailingAddress?.streetName.orEmpty(),
        postalCode = contact?.mailingAddress?.zipCode.orEmpty(),
        city = contact?.mailingAddress?.placeName.orEmpty(),
    )
}

/** Takes the loaded contact details into the form. */
class ContactCollector(
    private val state: ContactState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    /**
     * Any value that is not a successful Contact is ignored, leaving loaded and the form as they
     * were.
     */
    override suspend fun invoke(loaded: Any?) {
        val contact = (loaded as? LoadingSuccess<*>)?.value as? Contact ?: return
        state.loaded.value = contact
        state.state.value = state.formOf(contact)
    }
}
