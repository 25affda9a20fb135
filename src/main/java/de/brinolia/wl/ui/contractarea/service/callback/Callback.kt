package de.brinolia.wl.ui.contractarea.service.callback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callbackreasons.CallbackReason
import de.brinolia.wl.ui.contractarea.service.callback.time.CallbackTimeSlot
import info.uiButton
import info.uiNode
import app.destinations2.SimpleScreens
import de.brinolia.wl.functionality.call.center.data.call.center.api.CallCenterApiService
import de.brinolia.wl.functionality.call.center.data.call.center.api.CallbackRequest
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import navigationevent.Navigator

/** The reason chosen for the call back, if any. */
data class CallbackSelection(val reason: CallbackReason?)

/** The details part of the form: the phone number the call goes to. */
data class CallbackDetails(val mobilePhone: String = "")

/** The time part of the form: the chosen window, if any. */
data class CallbackTime(val slot: CallbackTimeSlot?)

/** The submit part of the form. */
data class CallbackSubmit(val status: SubmitState)

/**
 * The call back form. Details appear once a reason is chosen, the time once details are there,
 * submit once a time slot is chosen.
 */
data class CallbackState(
    val selection: CallbackSelection = CallbackSelection(null),
    val details: CallbackDetails? = null,
    val time: CallbackTime? = null,
    val submit: CallbackSubmit? = null,
    val isSubmitted: Boolean = false,
)

/**
 * The call back request: reason, phone number and time window (each picked in a sheet of the
 * form), then submit to the call center for the selected contract.
 */
class CallbackViewModel(
    val navigator: Navigator,
    private val api: CallCenterApiService,
    private val contracts: RentalContractsRepository,
) : ViewModel() {
    private val _state = MutableStateFlow(CallbackState())
    val state: StateFlow<CallbackState> = _state.asStateFlow()
    val isTimeSheetOpen = MutableStateFlow(false)
    val error = MutableStateFlow<String?>(null)

    fun onReasonSelected(reason: CallbackReason) = _state.update {
        it.copy(selection = CallbackSelection(reason), details = it.details ?: CallbackDetails(), time = it.time ?: CallbackTime(null))
    }

    fun onSelectTimeSlot(slot: CallbackTimeSlot) {
        _state.update { it.copy(time = CallbackTime(slot), submit = CallbackSubmit(SubmitState(true))) }
        isTimeSheetOpen.value = false
    }

    /** Sends the request unless reason, time or phone number is missing; then shows the request as sent. */
    fun onSubmit(mobilePhone: String, note: String = "") {
        val current = _state.value
        val details = CallbackDetails(mobilePhone)
        val reason = current.selection.reason
        val slot = current.time?.slot
        if (reason == null || slot == null || mobilePhone.isBlank()) {
            _state.value = current.copy(details = details)
            return
        }
        _state.value = current.copy(details = details, submit = CallbackSubmit(SubmitState(false)))
        viewModelScope.launch {
            val contract = contracts.contracts.first()
            val number = (contract as? LoadingSuccess)?.value?.contractNumber
            val result = if (number == null) LoadingError(ErrorReason("No contract selected")) else NetworkFlows.load({ _: Unit -> }) {
                api.sendCallback(number, CallbackRequest(reason.id, reason.label, mobilePhone, slot.start, slot.end, note.ifBlank { null }))
            }
            when (result) {
                is LoadingSuccess<*> -> {
                    _state.update { it.copy(isSubmitted = true) }
                    navigator.navigate(SimpleScreens.callbackInfo)
                }
                is LoadingError -> error.value = result.reason.message
                else -> error.value = ""
            }
            _state.update { it.copy(submit = CallbackSubmit(SubmitState(true))) }
        }
    }
}

/** Sends the call back request with [mobilePhone]. */
class SubmitCallbackJob(
    private val viewModel: CallbackViewModel,
    private val mobilePhone: String,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.onSubmit(mobilePhone)
}

/** Takes [slot] as the call back's time window. */
class SelectTimeSlotJob(
    private val viewModel: CallbackViewModel,
    private val slot: CallbackTimeSlot,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.onSelectTimeSlot(slot)
}

/** Takes [reason] as the call back's reason. */
class SendCallbackReasonLambda(
    private val viewModel: CallbackViewModel,
    private val reason: CallbackReason,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.onReasonSelected(reason)
}

/** A top bar whose back icon calls [onNavIconClick]; [kind] tells the call sites apart. */
open class BackTopBarContent(private val onNavIconClick: () -> Unit, val kind: Int) : Function0<Unit>, Function2<Any?, Any?, Unit> {
    override fun invoke() {
        uiNode("TopBar") { uiButton(null, onNavIconClick, kind = "IconButton") }
    }

    override fun invoke(composer: Any?, changed: Any?) = invoke()
}

class CallbackNavIcon(onNavIconClick: () -> Unit, kind: Int) : BackTopBarContent(onNavIconClick, kind)
class NavIconLambda(onNavIconClick: Function<Unit>, kind: Int) :
    BackTopBarContent(@Suppress("UNCHECKED_CAST") (onNavIconClick as () -> Unit), kind)
class NavigateUpTopBar(onNavigateUp: () -> Unit, kind: Int) : BackTopBarContent(onNavigateUp, kind)
