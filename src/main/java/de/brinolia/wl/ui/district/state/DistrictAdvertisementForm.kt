/*
 * Runs the form for creating, editing and deleting one district advertisement. Route arguments
 * from SavedStateHandle pick the mode: without an advertisementId the form starts empty and only
 * onCreate applies; with one, init loads the advertisement and fills the form for onEdit and
 * onDelete. User input arrives as DistrictAdvertisementFormEvent values that replace single fields
 * of one MutableStateFlow. Each server action hands its result to showOutcome, which either leaves
 * the screen or puts an error reason into the state. Loads, edits and deletes all first take the
 * current rental contract's number from the session.
 */
package de.brinolia.wl.ui.district.state

import advertisements.AdvertisementType
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.location.l_2
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.district.advertisement.AdvertisementUpdateCollector
import de.brinolia.wl.functionality.district.advertisement.AdvertisementUpdateServices
import de.brinolia.wl.functionality.district.advertisement.DistrictAdvertisementsRepository
import de.brinolia.wl.functionality.district.advertisement.FixedAdvertisementField
import de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.AdvertisementApi
import de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.AdvertisementByIdRequest
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import de.brinolia.wl.ui.contractarea.contracts.energy.state.StateLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigationevent.Navigator
import session.SessionFlows

/** A change the user makes in the advertisement form. */
sealed class DistrictAdvertisementFormEvent {
    /**
     * Each event carries the field's complete new value, not a delta.
     */
    data class TitleChanged(val title: String) : DistrictAdvertisementFormEvent()
    data class DescriptionChanged(val description: String) : DistrictAdvertisementFormEvent()
    /**
     * The price is kept as raw text; nothing here parses or checks it.
     */
    data class PriceChanged(val price: String) : DistrictAdvertisementFormEvent()
    data class TypeChanged(val type: AdvertisementType) : DistrictAdvertisementFormEvent()
}

/**
 * One immutable snapshot of the form. Every change goes through copy on the view model's
 * MutableStateFlow.
 */
data class DistrictAdvertisementFormState(
    val type: AdvertisementType = AdvertisementType.OFFER,
    val title: String = "",
    val description: String = "",
    val price: String = "",
    val isCreated: Boolean = false,
    val error: ErrorReason? = null,
    val isLoading: Boolean = false,
) {
    /**
     * The price does not count here, so a form with only title and description is valid.
     */
    val isValid: Boolean get() = title.isNotBlank() && description.isNotBlank()
}

/** The form's labels: the type chosen on entry and the field titles. */
data class DistrictAdvertisementFormArgs(val type: AdvertisementType, val title: String, val description: String)

/**
 * Creating a district advertisement of the route's type in the category of the route (categoryId),
 * or changing and deleting the own advertisement of the route (advertisementId): type, title,
 * description and the optional price.
 */
class DistrictAdvertisementViewModel(
    val navigator: Navigator,
    private val repository: DistrictAdvertisementsRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Compares the string form of the route's "type" argument with the enum names. A missing or
     * unknown value falls back to OFFER.
     */
    private val type = AdvertisementType.values().firstOrNull { it.name == savedStateHandle.get<Any>("type")?.toString() } ?: AdvertisementType.OFFER
    private val state = MutableStateFlow(DistrictAdvertisementFormState(type))
    val uiState: StateFlow<DistrictAdvertisementFormState> = state.asStateFlow()
    /**
     * A flow whose only value is uiState, for screens that expect the state wrapped once more.
     */
    val uiStateFlow: StateFlow<StateFlow<DistrictAdvertisementFormState>> = MutableStateFlow(uiState)
    /**
     * The labels are fixed literal strings, not resources.
     */
    val formArgs = DistrictAdvertisementFormArgs(type, "Title", "Description")
    /**
     * A missing or non-numeric categoryId becomes 0.
     */
    private val categoryId = savedStateHandle.get<Any>("categoryId")?.toString()?.toIntOrNull() ?: 0
    /**
     * Null selects create mode. Any number selects edit mode, and onEdit and onDelete return at
     * once without it.
     */
    private val advertisementId = savedStateHandle.get<Any>("advertisementId")?.toString()?.toLongOrNull()
    /**
     * A getter, so this cast to AdvertisementApi runs on every use and throws ClassCastException
     * if the value is of another type.
     */
    private val api get() = repository.api.c as AdvertisementApi

    /** The category and type the advertisement is created under (StateLambda 14 reads them). */
    val selection = SelectionFlow()

    /** The outcome of the last create, stored by [AdvertisementsResultLambda]. */
    val advertisements = MutableStateFlow<LoadingState<*>?>(null)

    init {
        // One's own advertisement: the form waits for it before it takes input.
        if (advertisementId != null) state.update { it.copy(isLoading = true) }
        if (advertisementId != null) viewModelScope.launch {
            // The field ids 1, 2 and 3 read below are the same ids fields() writes for title,
            // description and price. A missing field becomes an empty string.
            when (val loaded = withContract { number -> NetworkFlows.load({ it }, AdvertisementByIdRequest(api, advertisementId, number)) }) {
                is LoadingSuccess -> state.update {
                    it.copy(
                        isLoading = false,
                        type = AdvertisementType.values().firstOrNull { t -> t.name == loaded.value.offerType } ?: it.type,
                        title = loaded.value.fieldsInfo.firstOrNull { f -> f.fieldId == 1 }?.value.orEmpty(),
                        description = loaded.value.fieldsInfo.firstOrNull { f -> f.fieldId == 2 }?.value.orEmpty(),
                        price = loaded.value.fieldsInfo.firstOrNull { f -> f.fieldId == 3 }?.value.orEmpty(),
                    )
                }
                else -> {
                    state.update { it.copy(isLoading = false) }
                    // A failed load sets the error reason or the no-connection text. The form
                    // stays open with whatever it already held.
                    showOutcome(loaded)
                }
            }
        }
    }

    /**
     * Waits for the first contract state only. On success the call gets that contract's number; an
     * error or failure is passed on and the call never runs.
     */
    private suspend fun <T> withContract(call: suspend (String) -> LoadingState<T>): LoadingState<T> =
        when (val contract = SessionFlows.observe(repository.rentalContractsRepository).first()) {
            is LoadingSuccess -> call((contract.value as contracts.ContractRequest).details.contractNumber)
            is LoadingError -> contract
            LoadingFailure -> LoadingFailure
        }

    /**
     * Takes the fields from the state at the moment of the call. The price is sent even when it is
     * empty.
     */
    private fun fields() = state.value.let {
        listOf(FixedAdvertisementField(1, it.title), FixedAdvertisementField(2, it.description), FixedAdvertisementField(3, it.price))
    }

    /** A success leaves the form; an error stays on it with its reason. */
    private fun showOutcome(outcome: Any?) {
        // A null outcome, such as a create that stored no result, also ends in the no-connection
        // text.
        when (outcome) {
            is LoadingSuccess<*> -> {
                // isCreated is set before navigating up, so observers still see the success when
                // the screen closes.
                state.update { it.copy(isCreated = true, error = null) }
                navigator.navigateUp()
            }
            is LoadingError -> state.update { it.copy(error = outcome.reason) }
            else -> state.update { it.copy(error = ErrorReason("No connection to the server")) }
        }
    }

    /**
     * Does no validation; isValid is the only check the state offers.
     */
    fun onEvent(event: DistrictAdvertisementFormEvent) = state.update {
        when (event) {
            is DistrictAdvertisementFormEvent.TitleChanged -> it.copy(title = event.title)
            is DistrictAdvertisementFormEvent.DescriptionChanged -> it.copy(description = event.description)
            is DistrictAdvertisementFormEvent.PriceChanged -> it.copy(price = event.price)
            is DistrictAdvertisementFormEvent.TypeChanged -> it.copy(type = event.type)
        }
    }

    fun onCreate() {
        // The selection must be set before the launch, because the creating call reads it;
        // categoryId 0 is used when the route gave none.
        selection.value = DistrictSelection(categoryId.toLong(), state.value.type)
        viewModelScope.launch {
            (StateLambda(14, repository, this@DistrictAdvertisementViewModel).invoke(fields()) as Flow<*>).first()
            // Only the first emission is awaited. After it, the outcome is read from
            // advertisements.value, which the create step must have filled by then.
            showOutcome(advertisements.value)
        }
    }

    fun onEdit() {
        val id = advertisementId ?: return
        val services = AdvertisementUpdateServices(repository.api, repository.rentalContractsRepository)
        // The fields are captured before the launch, so typing after the tap does not change what
        // is sent.
        val collector = AdvertisementUpdateCollector(services, id, state.value.type, fields())
        viewModelScope.launch {
            val contract = SessionFlows.observe(repository.rentalContractsRepository).first()
            // The contract state is passed to the collector as it is, and the first value the
            // collector emits decides the outcome.
            showOutcome(flow { collector(this, contract) }.first())
        }
    }

    fun onDelete() {
        val id = advertisementId ?: return
        viewModelScope.launch {
            // On success showOutcome also marks isCreated and leaves the screen, as after a
            // create.
            showOutcome(withContract { number -> NetworkFlows.load({ it }, { api.deleteAdvertisement(id, number) }) })
        }
    }

    fun onNavIconClick() = navigator.navigateUp()
}
