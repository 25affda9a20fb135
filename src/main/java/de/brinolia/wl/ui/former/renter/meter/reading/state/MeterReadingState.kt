/*
 * Drives the move-out meter reading screen. A RefreshLoader fetches through ProfileDataSyncLambda,
 * and MeterReadingCollector puts a loaded reading into the shared meters flow. onMeterChange
 * writes the user's edits into that same flow. screenState combines meters, the refresh state and
 * the submit state into one screen state, so content appears only once a load has arrived.
 * Submitting sends one request per meter, all with the same date, stops at the first result that
 * is not a success, and a successful submit navigates up.
 */
package de.brinolia.wl.ui.former.renter.meter.reading.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.former.renter.RenterLoader
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiMeterReading
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiSubmitMeterReadingRequestBody
import de.brinolia.wl.ui.common.loading.refresh.RefreshError
import de.brinolia.wl.ui.common.loading.refresh.RefreshIdle
import de.brinolia.wl.ui.common.loading.refresh.RefreshLoaded
import de.brinolia.wl.ui.common.loading.refresh.RefreshLoader
import de.brinolia.wl.ui.common.loading.submit.SubmitError
import de.brinolia.wl.ui.common.loading.submit.SubmitLoader
import de.brinolia.wl.ui.common.loading.submit.SubmitLoading
import de.brinolia.wl.ui.common.loading.submit.SubmitSuccess
import de.brinolia.wl.ui.document.upload.state.ProfileDataSyncLambda
import de.brinolia.wl.ui.former.renter.ChecklistItemArgs
import de.brinolia.wl.ui.former.renter.UiEvent
import de.brinolia.wl.ui.former.renter.meter.reading.MeterReadingForm
import de.brinolia.wl.ui.former.renter.submitForContract
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.Navigator
import submitting.createSubmitLoader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation

/** The move-out meter reading screen: loading, failed, or the meters with the values entered. */
sealed class MeterReadingScreenState

object MeterReadingLoadingState : MeterReadingScreenState()

data class MeterReadingErrorState(val error: ErrorReason) : MeterReadingScreenState()

data class MeterReadingContentState(
    val meters: List<MeterReadingForm>,
    val isRefreshing: Boolean,
    val isSubmitting: Boolean,
    val error: ErrorReason?,
) : MeterReadingScreenState() {
    /**
     * Submitting is possible only when no submit is running, there is at least one meter, and
     * every value is non-blank. For example, values "123" and " " give false, and an empty list
     * also gives false.
     */
    val isSubmitEnabled: Boolean get() = !isSubmitting && meters.isNotEmpty() && meters.all { it.value.isNotBlank() }
}

typealias MeterReadingListContent = MeterReadingContentState

/** Loads the meter of checklist item [ChecklistItemArgs.erId] and sends the readings typed in. */
class MeterReadingViewModel(
    val navigator: Navigator,
    val meterReadingUseCase: RenterLoader,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val arguments = ChecklistItemArgs(savedStateHandle)
    /**
     * These are the form rows. The collector writes them on load and onMeterChange writes them on
     * edits; the submitter and screenState read them.
     */
    internal val meters = MutableStateFlow<List<MeterReadingForm>>(emptyList())

    /**
     * The block receives a list of meters and returns the result of the last request it sent.
     */
    private val submitter: SubmitLoader = createSubmitLoader(this, meters) { list ->
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.GERMANY).format(Date())
        // This starts as Unit, so an empty list returns Unit rather than a loading result.
        var result: Any? = Unit
        for (meter in list) {
            // Each meter is sent on its own request, carrying its number (empty if null), the
            // entered value, and the checklist item id as erId.
            result = meterReadingUseCase.submitForContract { api, contractId ->
                api.submitMeterReading(contractId, arguments.erId.orEmpty(), ApiSubmitMeterReadingRequestBody(meter.meterNumber.orEmpty(), meter.value, date))
            }
            // The loop breaks at the first result that is not a success, and that result is
            // returned. For example, with three meters where the second fails, the third is never
            // sent.
            if (result !is LoadingSuccess<*>) break
        }
        result
    }

    /**
     * Triggering this event runs the submitter; onSubmitClick goes through it.
     */
    val submitAction = UiEvent("meter_reading_submitted") { submitter.submit() }
    val helpAction = UiEvent("meter_reading_help_opened")

    private val loader = RefreshLoader<Any?>(viewModelScope) { ProfileDataSyncLambda(this, 5).invoke() }

    /**
     * Any change to the form, the refresh or the submit recomputes the state.
     * SharingStarted.Eagerly keeps it running from creation, starting at the loading state.
     */
    val screenState: StateFlow<MeterReadingScreenState> = combine(meters, loader.state, submitter.state) { list, refresh, submit ->
        when (refresh) {
            // Before the first load the screen shows loading, and a failed first load shows the
            // error screen. Once loaded, a submit error takes precedence over a refresh error.
            RefreshIdle -> MeterReadingLoadingState
            is RefreshError -> MeterReadingErrorState(refresh.reason)
            is RefreshLoaded -> MeterReadingContentState(list, refresh.isRefreshing, submit == SubmitLoading, (submit as? SubmitError)?.reason ?: refresh.errorReason)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, MeterReadingLoadingState)

    init {
        // Leaves the screen each time the submitter reports SubmitSuccess.
        viewModelScope.launch { submitter.state.collect { if (it is SubmitSuccess) navigator.navigateUp() } }
    }

    fun onMeterChange(meter: Any?, value: Any?) {
        val changed = meter as MeterReadingForm
        // Only the value of the row with the same id is replaced; all other rows and fields stay
        // as they are. An id that is no longer in the list changes nothing.
        meters.update { list -> list.map { if (it.id == changed.id) it.copy(value = value as String) else it } }
    }

    fun onSubmitClick() = submitAction.trigger()

    fun onRefresh() = loader.refresh()

    fun onNavIconClick() = navigator.navigateUp()
}

typealias MeterReadingState = MeterReadingViewModel

/** Takes each loaded meter into the view model's form, keeping a value already typed for it. */
class MeterReadingCollector(
    private val state: MeterReadingViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(loaded: Any?) {
        // Anything other than a successful ApiMeterReading is ignored, and the form stays as it
        // is.
        val reading = (loaded as? LoadingSuccess<*>)?.value as? ApiMeterReading ?: return
        // The row id is the meter number, or the checklist item id when the server sends no
        // number, so a reload finds the same row again.
        val id = reading.meterNumber ?: state.arguments.erId.orEmpty()
        state.meters.update { list ->
            val typed = list.firstOrNull { it.id == id }?.value.orEmpty()
            // The list is replaced by this single meter, but a value already typed for the same id
            // survives the reload. For example, id "A1" with typed "512" keeps "512".
            listOf(MeterReadingForm(id, reading.meterNumber, reading.meterType, reading.lastReading, reading.hint, typed))
        }
    }
}
