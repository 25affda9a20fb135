/*
 * View models of the energy contract screens and the suspend helpers they share. Several of them
 * resolve their contract through loadEnergyContract. That helper waits for the selected rental
 * contract, fetches all of its energy contracts and picks one by id. Screen arguments come from
 * the saved state through argsOf. Server results arrive as LoadingSuccess, LoadingError or
 * LoadingFailure and are mapped onto the sealed screen states; LoadingFailure becomes a fixed
 * no-connection reason. Downloaded documents are saved by the FileDownloader as a PDF file and
 * opened through the navigator's Pdf target, while readings and advance payments report their
 * results back into the owning model's flows.
 */
package de.brinolia.wl.ui.contractarea.contracts.energy.state

import android.net.Uri
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.EnergyContractRepository
import de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.EnergyContractsMapper
import de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.model.ApiEnergyContracts
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.contract.picker.entities.Contract
import de.brinolia.wl.functionality.shared.energy.contract.entities.ContractDocumentInfo
import de.brinolia.wl.functionality.shared.energy.contract.entities.EnergyContract
import de.brinolia.wl.functionality.shared.energy.contract.entities.EnergyType
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import de.brinolia.wl.ui.common.loading.refresh.RefreshError
import de.brinolia.wl.ui.common.loading.refresh.RefreshIdle
import de.brinolia.wl.ui.common.loading.refresh.RefreshLoaded
import de.brinolia.wl.ui.common.loading.refresh.RefreshLoader
import de.brinolia.wl.ui.contractarea.contracts.ScreenEvent
import de.brinolia.wl.ui.contractarea.contracts.SheetToggle
import de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.EnergyContractPaymentUpdateLambda
import de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.model.ApiEnergyContractPaymentUpdateResult
import de.brinolia.wl.functionality.contract.energy.contract.entities.PaymentUpdate
import de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.ResponseBodyTextReader
import de.brinolia.wl.functionality.shared.file.downloader.data.FileDownloader
import handlers.EventHandler
import navtarget.Pdf
import okhttp3.ResponseBody.Companion.toResponseBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import sections.SectionModel
import de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.EnergyContractCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import app.lambdas.SwitchLambda
import de.brinolia.wl.functionality.contract.energy.contract.EnergyContractRepositoryHolder
import kotlinx.coroutines.flow.stateIn
import meters.MeterReading
import navigationevent.Navigator
import kotlin.coroutines.Continuation

/** Loads the energy contract [energyContractId] of the selected rental contract. */
internal suspend fun loadEnergyContract(
    contracts: RentalContractsRepository,
    energy: EnergyContractRepository,
    energyContractId: String,
): Any? = when (val selected = contracts.contracts.first()) {
    is LoadingSuccess -> {
        // Fetches every energy contract of the selected rental contract and maps the API body to
        // the entity list; the wanted one is picked afterwards.
        val loaded = NetworkFlows.load({ it: ApiEnergyContracts -> EnergyContractsMapper.toEntity(it).energyContracts }) {
            energy.api.getEnergyContracts(selected.value.id)
        }
        if (loaded is LoadingSuccess) {
            // An id missing from the list turns a successful fetch into a LoadingError naming that
            // id, so callers never see a success without a contract. For example, ids [A, B] with
            // energyContractId C give LoadingError("No energy contract C").
            loaded.value.firstOrNull { it.id == energyContractId }?.let { LoadingSuccess(it) }
                ?: LoadingError(ErrorReason("No energy contract $energyContractId"))
        } else {
            // A failed fetch is returned unchanged, just as a non-success rental contract state is
            // returned by the else branch; callers must therefore handle LoadingError and
            // LoadingFailure.
            loaded
        }
    }
    else -> selected
}

/**
 * Missing arguments do not throw: the id falls back to an empty string and the type to GAS.
 */
internal fun argsOf(handle: SavedStateHandle) = EnergyContractState(
    handle.get<String>("energyContractId").orEmpty(),
    handle.get<EnergyType>("energyContractType") ?: EnergyType.GAS,
)

/**
 * Downloads [document] of [contract] through the original document branch (the last branch of
 * SwitchLambda: EnergyContractLoader, then EnergyDocumentAction) and opens it in the PDF screen.
 */
internal suspend fun openEnergyDocument(
    navigator: Navigator,
    holder: EnergyContractRepositoryHolder,
    contract: EnergyContract,
    document: ContractDocumentInfo,
    fileDownloader: FileDownloader,
) {
    // A fresh document state per call, whose document flow starts as null and receives the
    // downloaded value.
    val documentState = EnergyContractDocumentState(navigator, contract)
    (SwitchLambda(29, holder, documentState).invoke(document) as kotlinx.coroutines.flow.Flow<*>).first()
    // If no ByteArray was stored, for example because the download failed and was only logged,
    // nothing is saved or opened.
    val bytes = documentState.document.value as? ByteArray ?: return
    // The document's name is used both for the saved file (with ".pdf" appended) and as the Pdf
    // screen's title.
    val file = fileDownloader.save(bytes.toResponseBody(), "${document.name}.pdf")
    navigator.navigate(Pdf(Uri.fromFile(file), document.name))
}

/** An energy contract with its invoices; a tapped invoice is downloaded and opened. */
class EnergyViewModel(
    val navigator: Navigator,
    private val contractsRepository: RentalContractsRepository,
    private val energyRepository: EnergyContractRepository,
    savedStateHandle: SavedStateHandle,
    private val fileDownloader: FileDownloader,
) : ViewModel() {
    val args = argsOf(savedStateHandle)
    /**
     * The loader is handed loadEnergyContract as its load block and runs it in viewModelScope; its
     * states are mapped to screen states below.
     */
    private val loader = RefreshLoader<EnergyContract>(viewModelScope) {
        loadEnergyContract(contractsRepository, energyRepository, args.energyContractId)
    }

    /**
     * Started eagerly so screenState holds a value from construction; until the loader has data it
     * is EnergyLoadingState, as it is for RefreshIdle.
     */
    val screenState: StateFlow<EnergyScreenState> = loader.state.map { state ->
        when (state) {
            RefreshIdle -> EnergyLoadingState
            is RefreshError -> EnergyErrorState(state.reason)
            is RefreshLoaded -> EnergyContentState(state.data, state.isRefreshing, state.errorReason)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, EnergyLoadingState)

    fun onDownloadEnergyInvoiceClick(document: ContractDocumentInfo) {
        // Taps before the contract has loaded, or while an error is shown, are ignored.
        val contract = (screenState.value as? EnergyContentState)?.contract ?: return
        viewModelScope.launch {
            // A new repository holder is built per tap from the two repositories this model holds.
            openEnergyDocument(navigator, EnergyContractRepositoryHolder(contractsRepository, energyRepository), contract, document, fileDownloader)
        }
    }

    fun onRefresh() = loader.refresh()
    fun onNavIconClick() = navigator.navigateUp()
}

/**
 * An energy contract's overview with its sheets; the options lead to readings, billing, invoices
 * and termination, the supplier opens its dialog.
 */
class EnergyContractViewModel(
    val navigator: Navigator,
    private val contractsRepository: RentalContractsRepository,
    private val energyRepository: EnergyContractRepository,
    savedStateHandle: SavedStateHandle,
    private val fileDownloader: FileDownloader,
) : ViewModel() {
    val args = argsOf(savedStateHandle)

    /** The energy contract with its detail sections (contract, payment, meters), as the screen's content shows it. */
    val energyState = MutableStateFlow<EnergyState>(EnergyLoading)

    /** Loads the contract again, as the screen does each time it is shown. */
    fun onRefresh() {
        (energyState.value as? EnergyLoaded)?.let { energyState.value = it.copy(refreshing = true) }
        // The refreshing flag is set before the launch so the indicator shows at once; a refresh
        // that fails replaces the loaded content with EnergyError.
        viewModelScope.launch {
            // The contract and its detail sections load one after the other in the same coroutine;
            // the sections are the first value EnergyContractCollector emits into the flow.
            val loaded = loadEnergyContract(contractsRepository, energyRepository, args.energyContractId)
            val details = flow { EnergyContractCollector(energyRepository, args.energyContractId)(this, Unit) }.first()
            // Anything but a successful list of sections yields no sections rather than an error,
            // so only the contract's own load decides between loaded and error.
            @Suppress("UNCHECKED_CAST")
            val sections = (details as? LoadingSuccess<*>)?.value as? List<SectionModel> ?: emptyList()
            // refreshing goes back to false. The supplier is the value of the first section item
            // labelled exactly "Provider", or null; for example, sections [Contract: [Number],
            // Payment: [Provider = X]] give supplier X.
            energyState.value = when (loaded) {
                is LoadingSuccess<*> -> EnergyLoaded(loaded.value as EnergyContract, false, sections,
                    sections.flatMap { it.items }.firstOrNull { it.label == "Provider" }?.value)
                is LoadingError -> EnergyError(loaded.reason)
                else -> EnergyError(ErrorReason("No connection to the server"))
            }
        }
    }
    /**
     * Each sheet has its own toggle; none shares state with another.
     */
    val optionsSheet = SheetToggle()
    val bottomSheetContractDetail = SheetToggle()
    val bottomSheetDocument = SheetToggle()
    val bottomSheetInput = SheetToggle()

    /** The supplier dialog: shown once the supplier is tapped, until it is dismissed. */
    val state = MutableStateFlow(SupplierLink(null))

    /** The content's events: the tapped supplier opens its dialog, a tapped document opens in the PDF screen. */
    fun onEvent(event: Any?) {
        // Read before the when, so document taps only act once the content is loaded; until then
        // they are dropped.
        val loaded = energyState.value as? EnergyLoaded
        // A SupplierLink replaces the whole dialog state, so its visible flag decides whether the
        // dialog shows; other event types do nothing.
        when (event) {
            is SupplierLink -> state.value = event
            is ContractDocumentInfo -> if (loaded != null) viewModelScope.launch {
                openEnergyDocument(navigator, EnergyContractRepositoryHolder(contractsRepository, energyRepository), loaded.contract, event, fileDownloader)
            }
        }
    }

    /**
     * Keeps the supplier text and only hides the dialog.
     */
    fun onDismiss() = state.update { it.copy(visible = false) }

    fun onOverviewClick() {
        // The dialog is hidden first so it is not still visible when the user comes back.
        onDismiss()
        navigator.navigate("energy_contracts_screen")
    }

    /** Why the termination document could not be opened. */
    val terminationError = MutableStateFlow<ErrorReason?>(null)

    /** Downloads the contract's termination document and opens it in the PDF screen. */
    fun onTerminationDocumentClick() {
        viewModelScope.launch {
            // Clears the previous error before each attempt so a retry hides a stale message.
            terminationError.value = null
            // Without a loaded rental contract the click ends without setting any error.
            val rentContract = (contractsRepository.contracts.first() as? LoadingSuccess)?.value ?: return@launch
            val loaded = NetworkFlows.load(ResponseBodyTextReader()) {
                energyRepository.api.getTerminationDocument(rentContract.id, args.energyContractId)
            }
            when (loaded) {
                is LoadingSuccess -> {
                    // The file name and the PDF screen title are both the contract id followed by
                    // " termination".
                    val name = "${args.energyContractId} termination"
                    val file = fileDownloader.save(loaded.value.toResponseBody(), "$name.pdf")
                    navigator.navigate(Pdf(Uri.fromFile(file), name))
                }
                is LoadingError -> terminationError.value = loaded.reason
                // LoadingFailure carries no reason, so a fixed no-connection reason is shown.
                LoadingFailure -> terminationError.value = ErrorReason("No connection to the server")
            }
        }
    }
}

/** The energy contracts of the selected rental contract, with info and options sheets. */
class EnergyContractsViewModel(
    val navigator: Navigator,
    private val contractsRepository: RentalContractsRepository,
    private val energyRepository: EnergyContractRepository,
) : ViewModel() {
    val infoSheet = SheetToggle()
    val optionsSheet = SheetToggle()
    /**
     * Starts with isLoading true so the screen shows progress rather than the empty state before
     * init finishes.
     */
    val state = MutableStateFlow(EnergyContractsListState(emptyList(), isLoading = true))

    init {
        // No other method of this class writes state, so the list is loaded once per view model.
        viewModelScope.launch {
            val selected = contractsRepository.contracts.first()
            // The API is only called when the rental contract is loaded. A missing rental contract
            // and a failed fetch both end as an empty list with isLoading false.
            val loaded = if (selected !is LoadingSuccess) null else NetworkFlows.load({ it: ApiEnergyContracts ->
                EnergyContractsMapper.toEntity(it).energyContracts
            }) { energyRepository.api.getEnergyContracts(selected.value.id) }
            state.value = EnergyContractsListState((loaded as? LoadingSuccess)?.value.orEmpty(), isLoading = false)
        }
    }

    fun onContractClick(contract: Any?) {
        // The cast throws for anything but an EnergyContract; the list renderer only passes
        // EnergyContract rows.
        val energy = contract as EnergyContract
        // The id and the type's enum name fill the route segments; for example, contract 42 of
        // type GAS gives "energy_contract_screen/42/GAS".
        navigator.navigate("energy_contract_screen/${energy.id}/${energy.type.name}")
    }
}

class EnergyTariffViewModel(val navigator: Navigator) : ViewModel()

class EnergyReadingViewModel(val navigator: Navigator) : ViewModel()

/**
 * The advance payment change of an energy contract: the current monthly amount, the new one typed,
 * and its PATCH; the server's answer opens the advance payment result.
 */
class EnergyBudgetBillingState(
    val navigator: Navigator,
    private val contractsRepository: RentalContractsRepository,
    private val energyRepository: EnergyContractRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val args = argsOf(savedStateHandle)
    val state = MutableStateFlow<AdvancePaymentState>(AdvancePaymentLoading)

    init {
        // If the contract cannot be loaded, the state stays AdvancePaymentLoading with no error
        // shown.
        viewModelScope.launch {
            val loaded = loadEnergyContract(contractsRepository, energyRepository, args.energyContractId)
            if (loaded is LoadingSuccess<*>) {
                state.value = AdvancePaymentForm("${(loaded.value as EnergyContract).payment.prePayMonthly} €")
            }
        }
    }

    fun onEvent(event: Any?) {
        // Events before the form exists are dropped. AmountChanged clears any previous error,
        // which lets canSubmit become true again.
        val form = state.value as? AdvancePaymentForm ?: return
        if (event is EventHandler.AmountChanged) state.value = form.copy(amount = event.amount, error = null)
    }

    fun onSubmitClick() {
        val form = state.value as? AdvancePaymentForm ?: return
        // Parsed in German notation: dots are dropped as grouping and the comma becomes the
        // decimal point. For example, " 1.234,50 " gives 1234.50, while "12.5" gives 125.
        val amount = form.amount.trim().replace(".", "").replace(',', '.').toBigDecimalOrNull()
        // Unparseable, zero or negative amounts are marked TOO_LOW locally and no request is sent.
        if (amount == null || amount.signum() <= 0) {
            state.value = form.copy(error = AmountError.TOO_LOW)
            return
        }
        // isSubmitting makes canSubmit false while the request runs.
        state.value = form.copy(isSubmitting = true)
        viewModelScope.launch {
            val contract = (contractsRepository.contracts.first() as? LoadingSuccess)?.value
            // The request carries the trimmed text as typed, not the parsed number, which only
            // gates the submit; the success value is the server's message.
            val result = if (contract == null) LoadingFailure else NetworkFlows.requestFlow(
                { it: ApiEnergyContractPaymentUpdateResult -> it.message },
                EnergyContractPaymentUpdateLambda(energyRepository, contract.id, args.energyContractId, PaymentUpdate(form.amount.trim())),
            ).first()
            // A 400 answer is shown as TOO_HIGH, and any other error code clears the error.
            when (result) {
                is LoadingSuccess -> {
                    // form was captured before isSubmitting was set, so restoring it clears the
                    // flag.
                    state.value = form
                    // The result replaces the form: its "Back to overview" leads to the energy contract.
                    navigator.navigate("prepayment_success_screen/false?description=${Uri.encode(result.value.orEmpty())}") {
                        // Pops the back stack up to the energy contract destination, so backing
                        // out of the result skips this form.
                        popUpTo(contractdestinations.EnergyContractDestination.route)
                    }
                }
                is LoadingError -> state.value = form.copy(error = if (result.reason.code == 400) AmountError.TOO_HIGH else null)
                // A lost connection restores the form without any error set.
                LoadingFailure -> state.value = form
            }
        }
    }

    fun onNavIconClick() = navigator.navigateUp()
}

/** The documents of an energy contract; loading one goes through [EnergyDocumentAction]. */
class EnergyContractDocumentState(val navigator: Navigator, val contract: EnergyContract) : ViewModel() {
    val infoSheet = SheetToggle()
    /**
     * Holds what EnergyDocumentAction stores from a successful download; it stays null otherwise.
     */
    val document = MutableStateFlow<Any?>(null)
}

/** Handles the result of a document download: keeps the loaded document for the screen. */
class EnergyDocumentAction(
    private val state: EnergyContractDocumentState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    /**
     * Only success writes the document. Failures are just logged, so openEnergyDocument then finds
     * no ByteArray and stops.
     */
    override suspend fun invoke(result: Any?) {
        when (result) {
            is LoadingSuccess<*> -> state.document.value = result.value
            is LoadingError -> Log.w("EnergyDocument", "Download failed: ${result.reason.message}")
            LoadingFailure -> Log.w("EnergyDocument", "Download failed")
        }
    }
}

/** The document chooser sheet: a picked document is handed on, then the sheet closes. */
class EnergyDocumentState(onClose: () -> Unit = {}) : ViewModel() {
    // The extra buffer of one lets tryEmit deliver a single pending selection without a suspended
    // collector.
    val documentSelections = MutableSharedFlow<ContractDocumentInfo>(extraBufferCapacity = 1)
    val closeEvent = ScreenEvent("energy_document_close", onClose)
}

/** A slider value of an energy screen (e.g. the advance payment share). */
class EnergyValueState(initial: Double = 0.0) : ViewModel() {
    val selectedValue = MutableStateFlow(initial)
}

/** The energy contract an input belongs to. */
data class EnergyInputContract(val id: String, val number: String)

/**
 * Reading in a meter: the typed text is checked against the last reading; a valid reading is
 * sent with [StateLambda] 0 and its result lands in [MeterReadingResultLambda].
 */
class EnergyInputState(
    val navigator: Navigator,
    val contract: EnergyInputContract,
    meter: MeterReading?,
    private val repository: de.brinolia.wl.functionality.contract.energy.contract.EnergyContractRepository? = null,
) : ViewModel() {
    val infoSheet = SheetToggle()
    val optionsSheet = SheetToggle()
    val meterReading = MutableStateFlow<MeterReading?>(meter)
    /**
     * Without a passed meter, the last reading is 0.0 until init loads one.
     */
    val lastReading = MutableStateFlow(LastReading(meter?.value ?: 0.0))
    val inputText = MutableStateFlow("")
    /**
     * Null whenever inputText does not parse.
     */
    val newReading = MutableStateFlow<Double?>(null)
    val inputError = MutableStateFlow<EnergyInputError?>(null)
    val isInputValid = MutableStateFlow(false)
    val submitError = MutableStateFlow<ErrorReason?>(null)

    init {
        // Loads only when no meter was passed and a repository exists; contract.id serves as the
        // energy contract id, and only the contract's first meter is taken.
        if (meter == null && repository != null) viewModelScope.launch {
            val loaded = loadEnergyContract(repository.session, repository.apiRepository, contract.id)
            val first = ((loaded as? LoadingSuccess<*>)?.value as? EnergyContract)?.meters?.firstOrNull()
            if (first != null) {
                // The meter's stored reading is parsed in German notation, and an unparseable
                // reading becomes 0.0.
                val reading = MeterReading(first.id, parseGerman(first.reading) ?: 0.0)
                meterReading.value = reading
                lastReading.value = LastReading(reading.value)
            }
        }
    }

    fun onInputChange(text: Any?) {
        // Null input becomes empty text, which parses to null and so blocks the submit.
        inputText.value = text?.toString().orEmpty()
        newReading.value = parseGerman(inputText.value)
    }

    /** Sends the typed reading with [StateLambda] 0; its result lands in [MeterReadingResultLambda]. */
    fun onSubmitClick() {
        // Nothing is sent while the typed text does not parse.
        val value = newReading.value ?: return
        // The returned flow is collected in viewModelScope, and each value it emits is discarded
        // here.
        val submit = StateLambda(0, repository, this).invoke(value) as kotlinx.coroutines.flow.Flow<*>
        viewModelScope.launch { submit.collect {} }
    }
}

/** A number as the screens show it: German grouping and decimal comma. */
internal fun parseGerman(text: String): Double? =
    text.trim().let { if (it.contains(',')) it.replace(".", "").replace(',', '.') else it }.toDoubleOrNull()

/** The result of a sent meter reading: success goes back, an error is shown. */
class MeterReadingResultLambda(
    private val state: EnergyInputState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        when (result) {
            is LoadingSuccess<*> -> {
                state.submitError.value = null
                // On success the error is cleared and the sent reading becomes the last reading
                // before the screen goes back.
                state.newReading.value?.let { state.lastReading.value = LastReading(it) }
                state.navigator.navigateUp()
            }
            is LoadingError -> state.submitError.value = result.reason
            // LoadingFailure carries no reason, so a fixed no-connection reason is shown.
            LoadingFailure -> state.submitError.value = ErrorReason("No connection to the server")
        }
    }
}
