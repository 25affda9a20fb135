/*
 * Holds the contract conclusion's status states and the view models of its steps.
 * ConclusionStatusViewModel loads the collection steps for contractId and maps each one to a
 * ConclusionStatusItem with an OPEN or DONE status and a step event. It combines the result with
 * the user's contracts into ConclusionState, and onContinue submits the collection and opens the
 * final screen with the computed arguments. ConclusionStatusState loads and sends the tick boxes
 * of one step, and ConclusionDocumentViewModel sends the SEPA form and downloads the step's
 * document. All three keep their state in MutableStateFlows written from viewModelScope
 * coroutines.
 */
package de.brinolia.wl.ui.contractarea.contract.conclusion.status.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import de.brinolia.wl.functionality.shared.contract.conclusion.data.contract.conclusion.api.model.ApiProspectCollectionConfirmationItem
import androidx.lifecycle.viewModelScope
import conclusion.ConclusionStatusUpdate
import conclusion.ConfirmationStep
import conclusion.DocumentStep
import conclusion.ItemStatus
import conclusion.SendByPostStep
import conclusion.SepaPaymentStep
import conclusion.StepDialog
import conclusionstatus.ConclusionStatusKey
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.contract.conclusion.data.contract.conclusion.api.ProspectCollectionService
import de.brinolia.wl.functionality.contract.conclusion.data.contract.conclusion.api.model.ApiProspectCollection
import de.brinolia.wl.functionality.contract.conclusion.data.contract.conclusion.api.model.payload.ApiProspectCollectionSepaPayload
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import de.brinolia.wl.ui.common.ScreenAction
import de.brinolia.wl.functionality.common.entities.loading.TaskFlowResult
import de.brinolia.wl.functionality.contract.conclusion.ContractConclusionLoader
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.stateIn
import routing.NavArgSerializer
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import navigationevent.Navigator

/** One row of the status list: a collection step with its status; a tap sends [event]. */
data class ConclusionStatusItem(
    val id: String,
    val title: String?,
    val description: String?,
    val status: ItemStatus,
    val event: conclusion.ConclusionStatusEvent,
) : prospects.ConclusionStatusEvent {
    /**
     * Rows are keyed by the step id, so two steps that share an id also share a key.
     */
    override fun key(): Any = id
}

/** The status list screen: first load, failed load, the steps, or all steps done. */
sealed interface ConclusionStatusScreenState
/**
 * The initial screen state, held until the first load ends.
 */
object ConclusionTrue : ConclusionStatusScreenState
/**
 * Set when a load fails while no steps are shown.
 */
object ConclusionFalse : ConclusionStatusScreenState
/**
 * The loaded steps; isRefreshing marks a reload that runs over them.
 */
data class ConclusionStatusSectionState(
    val items: List<ConclusionStatusItem>,
    val isRefreshing: Boolean = false,
) : ConclusionStatusScreenState
/**
 * Set with false when the server returns an empty step list.
 */
data class ConclusionFlag(val isRefreshing: Boolean) : ConclusionStatusScreenState

/** The contract the conclusion is for, with its property's address. */
data class ConclusionProperty(val address: String?)
/**
 * id is the contractId navigation argument and is not looked up in the contracts.
 */
data class ConclusionContract(val id: String, val property: ConclusionProperty)

/** The conclusion overview: loading, or the contract with its steps. */
sealed interface ConclusionState
/**
 * Held whenever the status screen is not in the steps state, which includes after a failed or
 * empty load.
 */
object ConclusionLoading : ConclusionState
/**
 * With no items, canContinue is true; a single OPEN step that is not sent by post makes it false.
 */
data class ConclusionLoaded(
    val contract: ConclusionContract,
    val items: List<ConclusionStatusItem>,
) : ConclusionState {
    // A step sent by post is not done in the app; the server does not wait for it either.
    val canContinue: Boolean get() = items.all { it.status == ItemStatus.DONE || it.event is SendByPostStep }
}

/** The access form (customer number, access code, last name) that opens a conclusion. */
data class ConclusionAccessFields(val firstField: String = "", val secondField: String = "", val thirdField: String = "")
data class ConclusionAccessForm(val fields: ConclusionAccessFields = ConclusionAccessFields(), val hasError: Boolean = false) {
    /**
     * Valid once all three fields hold non-blank text; whitespace alone does not count.
     */
    val isValid: Boolean get() = fields.firstField.isNotBlank() && fields.secondField.isNotBlank() && fields.thirdField.isNotBlank()
}

sealed interface ConclusionStatusRoot
object ConclusionStatusPending : ConclusionStatusRoot
data class ConclusionStatusSuccess(
    val form: ConclusionAccessForm,
    val secondFieldMasked: Boolean = true,
    val isSubmitEnabled: Boolean = true,
) : ConclusionStatusRoot

data class ConclusionNavArgs(val contractId: String)
data class ConclusionArguments(val canGoBack: Boolean)

/** The actions of the status screen's bars and error view. */
interface ConclusionStatusActions {
    /**
     * In ConclusionStatusViewModel, navArgs and arguments come from the saved state handle, and
     * navigator, navigationManager and onClickEvent are the same object.
     */
    val navArgs: ConclusionNavArgs
    val navigator: Navigator
    val navigationManager: Navigator
    val arguments: ConclusionArguments
    val closeAction: ScreenAction
    val retryAction: ScreenAction
    val helpAction: ScreenAction
}

/** The same actions as the simpler screens read them. */
interface ConclusionStatusState2 {
    val retryAction: ScreenAction
    val helpAction: ScreenAction
    val onClickEvent: Navigator
}

/**
 * The confirmation checkboxes of a step ("contractId", "prospectCollectionItemId"), with the ticks
 * given so far, loaded from the server; [confirm] sends them.
 */
class ConclusionStatusState(
    val items: List<ConclusionStatusUpdate>,
    val navigator: Navigator,
    savedStateHandle: SavedStateHandle,
    private val service: ProspectCollectionService,
) : ViewModel() {
    /**
     * Missing arguments become empty ids, so the requests still run, with empty text, instead of
     * failing here.
     */
    private val contractId = savedStateHandle.get<String>("contractId").orEmpty()
    private val itemId = savedStateHandle.get<String>("prospectCollectionItemId").orEmpty()
    /**
     * Keyed by the ConclusionStatusKey of each point's id. Of several points with the same id only
     * the last is kept, and a null id becomes the empty key.
     */
    val statusUpdates = MutableStateFlow<Map<ConclusionStatusKey, ConclusionStatusUpdate>>(emptyMap())
    val error = MutableStateFlow<LoadingError?>(null)

    init {
        viewModelScope.launch {
            // Loads once, at construction; a failure here is not retried.
            val loaded = NetworkFlows.load({ points: List<ConclusionStatusUpdate> -> points }) { service.getConfirmationPoints(contractId, itemId) }
            if (loaded is LoadingSuccess) statusUpdates.value = loaded.value.associateBy { ConclusionStatusKey(it.id.orEmpty()) }
            // error holds the LoadingError; it is null on success and on any other result.
            error.value = loaded as? LoadingError
        }
    }

    /** Sends the ticks; once the server took them, back to the status. */
    fun confirm() {
        viewModelScope.launch {
            // Sends every loaded point with its current checked value, in the map's order.
            val answers = statusUpdates.value.values.map { ApiProspectCollectionConfirmationItem(it.id.orEmpty(), it.checked) }
            val sent = NetworkFlows.load({ _: Unit -> Unit }) { service.confirm(contractId, itemId, answers) }
            // On success the screen is left; otherwise error holds the LoadingError, or null for
            // other failures.
            if (sent is LoadingSuccess) navigator.navigateUp() else error.value = sent as? LoadingError
        }
    }
}

/**
 * The contract conclusion's status ("contractId", optional "canGoBack"): the collection steps
 * loaded from the server, each opening its own screen; continue sends the collection.
 */
class ConclusionStatusViewModel(
    override val navigator: Navigator,
    savedStateHandle: SavedStateHandle,
    private val loader: ContractConclusionLoader,
) : ViewModel(), ConclusionStatusActions, ConclusionStatusState2 {
    /**
     * Step requests go through the data source's API service, while onContinue's submit goes
     * through the data source itself.
     */
    private val service = loader.dataSource.apiService
    override val navArgs = ConclusionNavArgs(
        savedStateHandle.get<String>("contractId")
            ?: throw RuntimeException("'contractId' argument is mandatory, but was not present!"),
    )
    /**
     * canGoBack defaults to true when it is absent, whereas contractId is mandatory.
     */
    override val arguments = ConclusionArguments(savedStateHandle.get<Boolean>("canGoBack") ?: true)
    override val navigationManager: Navigator get() = navigator
    override val onClickEvent: Navigator get() = navigator
    val isHelpShown = MutableStateFlow(false)
    /**
     * Starts as ConclusionTrue, the state held before the first load ends.
     */
    private val _screenState = MutableStateFlow<ConclusionStatusScreenState>(ConclusionTrue)
    val screenState: StateFlow<ConclusionStatusScreenState> = _screenState.asStateFlow()

    /** The steps with the contract they conclude (its address from the user's contracts). */
    val conclusion: StateFlow<ConclusionState> = combine(screenState, loader.rentalContractsRepository.contractsFlow) { state, contracts ->
        val contract = (contracts as? LoadingSuccess)?.value?.contracts?.firstOrNull { navArgs.contractId in listOf(it.id, it.contractNumber) }
        // The contract is the one whose id or contract number equals contractId; with no match, or
        // when the contracts are not loaded, the address is null. Until the steps state is
        // reached, the overview stays ConclusionLoading.
        if (state !is ConclusionStatusSectionState) ConclusionLoading
        else ConclusionLoaded(ConclusionContract(navArgs.contractId, ConclusionProperty(contract?.address)), state.items)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ConclusionLoading)
    /**
     * The message of a failed submit from onContinue; it stays null until a submit fails.
     */
    val submitError = MutableStateFlow<String?>(null)

    override val closeAction = ScreenAction { navigator.navigateUp() }
    /**
     * Retry reuses load, which keeps shown steps while it reloads.
     */
    override val retryAction = ScreenAction { load() }
    override val helpAction = ScreenAction { isHelpShown.value = true }

    init {
        load()
    }

    fun load() {
        val current = _screenState.value
        // current is read before the launch, so the result below is judged against the state at
        // call time. Shown steps get isRefreshing true while the request runs.
        if (current is ConclusionStatusSectionState) _screenState.value = current.copy(isRefreshing = true)
        viewModelScope.launch {
            // Each API step becomes a row through itemOf.
            val result = NetworkFlows.load({ list: List<ApiProspectCollection> -> list.map(::itemOf) }) {
                service.getProspectCollections(navArgs.contractId)
            }
            _screenState.value = when {
                // A failed reload keeps the old steps and ends refreshing, and a failed first load
                // gives ConclusionFalse. For example, a failure from ConclusionTrue gives
                // ConclusionFalse, while a failure from shown steps gives the same steps with
                // isRefreshing false.
                result !is LoadingSuccess -> if (current is ConclusionStatusSectionState) current.copy(isRefreshing = false) else ConclusionFalse
                // An empty list gives ConclusionFlag(false) rather than an empty steps state, so
                // conclusion stays ConclusionLoading.
                result.value.isEmpty() -> ConclusionFlag(false)
                else -> ConclusionStatusSectionState(result.value)
            }
        }
    }

    /** Sends the collection (nothing left to upload); once the server took it, the final step. */
    fun onContinue() {
        viewModelScope.launch {
            // last waits for the submit flow to complete and takes its final result; the empty
            // text and empty list mean nothing else goes with the submit.
            val sent = loader.dataSource.submit(navArgs.contractId, "", emptyList()).last()
            if (sent !is TaskFlowResult.Success) {
                // A result that is not Success is read as a Failure. Its reason's message is kept
                // for the screen, and the navigation below does not run.
                submitError.value = (sent as TaskFlowResult.Failure).reason.message
                return@launch
            }
            // Reads the contracts as they are now, without waiting; when they are not loaded the
            // list is empty and others is false.
            val contracts = (loader.rentalContractsRepository.state.value as? LoadingSuccess)?.value?.contracts.orEmpty()
            // Counts any contract that is not of type FORMER and matches contractId by neither id
            // nor number. For example, contracts A (active) and B (FORMER) with contractId A give
            // false.
            val others = contracts.any { it.type != "FORMER" && navArgs.contractId !in listOf(it.id, it.contractNumber) }
            // Both texts are serialized for the route; hasOtherActiveContracts is written as true
            // or false, and showDigitalMailInfo is always true.
            navigator.navigate(
                "contract_conclusion_final_screen?contractId=" + NavArgSerializer.serialize("contractId", navArgs.contractId) +
                    "&finalScreenText=" + NavArgSerializer.serialize("finalScreenText", sent.value.message) +
                    "&hasOtherActiveContracts=$others&showDigitalMailInfo=true",
            )
        }
    }

    private fun itemOf(step: ApiProspectCollection): ConclusionStatusItem {
        // The status is DONE only when the text equals DONE in any letter case; anything else
        // counts as OPEN.
        val status = if (step.status.equals("DONE", ignoreCase = true)) ItemStatus.DONE else ItemStatus.OPEN
        // The type is compared in upper case, and a null or unknown type becomes a DocumentStep
        // that carries the status.
        val event = when (step.type?.uppercase()) {
            "CONFIRMATION" -> ConfirmationStep(step.id)
            "SEND_BY_POST" -> SendByPostStep(step.id)
            "SEPA" -> SepaPaymentStep(step.id, StepDialog(step.title, step.description))
            else -> DocumentStep(step.id, status)
        }
        // The row keeps the step id as its key, along with the title, description, status and
        // event.
        return ConclusionStatusItem(step.id, step.title, step.description, status, event)
    }
}

/** The account details of the SEPA step. */
data class PaymentForm(val accountOwner: String = "", val iban: String = "", val bic: String = "")

/**
 * The SEPA step of a collection ("contractId", "prospectCollectionItemId"): the mandate form,
 * sent by [openAction]; [downloadAction] fetches the confirmation document.
 */
class ConclusionDocumentViewModel(
    val navigator: Navigator,
    savedStateHandle: SavedStateHandle,
    private val service: ProspectCollectionService,
) : ViewModel() {
    /**
     * Missing arguments become empty ids here too.
     */
    private val contractId = savedStateHandle.get<String>("contractId").orEmpty()
    private val itemId = savedStateHandle.get<String>("prospectCollectionItemId").orEmpty()
    val paymentForm = MutableStateFlow(PaymentForm())
    val ibanErrorVisible = MutableStateFlow(false)
    /**
     * The mutable flow is public; isDownloading exposes the same flow under the read-only type.
     */
    val _isDownloading = MutableStateFlow(false)
    val isDownloading: StateFlow<Boolean> get() = _isDownloading
    val onClickEvent: Navigator get() = navigator

    val openAction = ScreenAction {
        val form = paymentForm.value
        // Spaces are removed before matching, so grouped input is checked as one string; lowercase
        // letters fail because the pattern allows only capitals.
        if (!ibanPattern.matches(form.iban.replace(" ", ""))) {
            ibanErrorVisible.value = true
        } else viewModelScope.launch {
            // The IBAN is sent without spaces, and a blank BIC is sent as null.
            val payload = ApiProspectCollectionSepaPayload(form.accountOwner, form.iban.replace(" ", ""), form.bic.ifBlank { null })
            val result = NetworkFlows.load({ _: Unit -> Unit }) { service.submitSepa(contractId, itemId, payload) }
            // Any result other than success shows the IBAN error, server failures included.
            if (result is LoadingSuccess) navigator.navigateUp() else ibanErrorVisible.value = true
        }
    }

    val downloadAction = ScreenAction {
        viewModelScope.launch {
            // The flag is lowered once the load returns, whether or not it succeeded.
            _isDownloading.value = true
            val result = NetworkFlows.load({ body: okhttp3.ResponseBody -> body.bytes() }) {
                service.getConfirmationDocument(contractId, itemId)
            }
            _isDownloading.value = false
            // Only a successful download is handed to the host; a failed one ends without any
            // message.
            if (result is LoadingSuccess) navigator.send(ConclusionDocument(itemId, result.value))
        }
    }

    private companion object {
        /**
         * Two capitals, two digits, then 11 to 30 capitals or digits, for a total of 15 to 34
         * characters. For example, two letters, two digits and 11 more characters give the
         * shortest match, of 15.
         */
        val ibanPattern = Regex("[A-Z]{2}[0-9]{2}[A-Z0-9]{11,30}")
    }
}

/** A downloaded confirmation document, handed to the host to show. */
class ConclusionDocument(val itemId: String, val bytes: ByteArray)
