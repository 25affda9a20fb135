/*
 * Holds the view models behind the additional costs screens (tutorial player, tutorial list,
 * statement list and a statement's receipts), plus the state types those screens render. Each
 * loader takes the first emission of the contracts repository and continues only on a
 * LoadingSuccess. It then calls AdditionalCostApiService through NetworkFlows.load, with a mapper
 * from the API model to a domain model. Results go into MutableStateFlow fields that the
 * destinations collect, and navigation goes through the injected Navigator by route string or
 * typed target. The receipts view model also tracks ticked receipts, posts receipt requests and
 * saves downloaded PDFs through FileDownloader before opening them.
 */
package de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state

import additionalcosts.AdditionalCostsItem
import additionalcosts.AdditionalCostsRemoval
import additionalcostsevents.AdditionalCostsChangeEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api.AdditionalCostApiService
import de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api.model.ApiAdditionalCostsReceipt
import de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api.model.ApiContractAdditionalCostsInvoice
import de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api.postReceiptRequest
import de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api.toInvoiceList
import de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api.toReceiptList
import de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api.toFileBody
import de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api.toDocumentBody
import de.brinolia.wl.functionality.shared.file.downloader.data.FileDownloader
import android.net.Uri
import navtarget.Pdf
import okhttp3.ResponseBody.Companion.toResponseBody
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import domain.AdditionalCostsReceipt
import domain.AdditionalCostsSelection
import domain.Invoice
import domain.TutorialDetails
import domain.TutorialOverview
import de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api.model.ApiAdditionalCostsTutorialDetails
import de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api.model.ApiAdditionalCostsTutorialOverview
import de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api.toTutorialDetails
import de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api.toTutorialOverview
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import costs.AdditionalCostsRemoval as RemovedVideo
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.service.data.ServiceRepository
import de.brinolia.wl.functionality.shared.energy.contract.entities.ContractDocumentInfo
import de.brinolia.wl.ui.contractarea.contracts.EventSink
import de.brinolia.wl.ui.contractarea.contracts.ScreenEvent
import domain.AgreementSelection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import navigationevent.Navigator
import kotlin.coroutines.Continuation

/** Playback of the tutorial video. */
enum class PlaybackState { PLAY, STOP }

/** A chapter of the tutorial video, starting at [position] ms. */
data class VideoChapter(val position: Long, val title: String)

/**
 * The tutorial video player of the additional costs: playback, chapters and the chapter menu,
 * and the dialog that closes it.
 */
class AdditionalCostsState internal constructor(
    val navigator: Navigator,
    chapters: List<VideoChapter> = emptyList(),
    private val contractsRepository: RentalContractsRepository? = null,
    private val service: AdditionalCostApiService? = null,
    private val tutorialId: String? = null,
) : ViewModel() {
    /** The video's details (its length and chapters), once loaded. */
    val details = MutableStateFlow<TutorialDetails?>(null)
    /**
     * Starts stopped. The player screen treats PLAY as playing and picks the matching button
     * label.
     */
    val playbackState = MutableStateFlow(PlaybackState.STOP)
    val isDialogVisible = MutableStateFlow(false)
    val isOptionEnabled = MutableStateFlow(false)
    val isPlaybackFinished = MutableStateFlow(false)
    val isFinished = MutableStateFlow(false)
    val isChapterMenuOpen = MutableStateFlow(false)
    /**
     * Seeded with the constructor's chapters. chapters is this same flow under another name, and
     * init replaces its value once the details load.
     */
    val items = MutableStateFlow(chapters)
    val chapters = items
    val selectedItem = MutableStateFlow<VideoChapter?>(null)
    val currentItem = MutableStateFlow<VideoChapter?>(null)
    /**
     * Same flow as currentItem, so writing either one updates both.
     */
    val currentChapter = currentItem
    val selectedChapter = MutableStateFlow<AgreementSelection?>(null)
    val hasNextChapter = MutableStateFlow(false)

    /**
     * Nothing loads unless both a service and a tutorial id are given. A contract result that is
     * not a success ends the coroutine quietly, and a failed details load leaves details null,
     * which keeps the screen's progress node.
     */
    init {
        val api = service
        if (api != null && tutorialId != null) viewModelScope.launch {
            val contract = (contractsRepository?.contracts?.first() as? LoadingSuccess)?.value ?: return@launch
            val loaded = NetworkFlows.load({ it: ApiAdditionalCostsTutorialDetails -> it.toTutorialDetails() }) { api.getVideoDetails(contract.id, tutorialId) }
            if (loaded is LoadingSuccess) {
                details.value = loaded.value
                // Each chapter takes its selection's start as position and its name as title, in
                // the order the details list them.
                items.value = loaded.value.agreementSelections.map { VideoChapter(it.start, it.name) }
            }
        }
    }
}

/** The receipts screen as its list sees it: only the loaded receipts have content. */
typealias AdditionalCostsDefault = AdditionalCostsLoadedState

/** The additional costs with their tutorials: a tutorial opens the video player. */
class AdditionalCostsActions internal constructor(
    val navigator: Navigator,
    private val contractsRepository: RentalContractsRepository? = null,
    private val service: AdditionalCostApiService? = null,
) : ViewModel() {
    val action = ScreenEvent("additional_costs_tutorial")

    /** The tutorial videos of the additional costs, once loaded. */
    val overview = MutableStateFlow<TutorialOverview?>(null)

    /**
     * Runs once per view model. overview stays null unless both the contract load and the overview
     * load succeed.
     */
    init {
        val api = service
        if (api != null) viewModelScope.launch {
            val contract = (contractsRepository?.contracts?.first() as? LoadingSuccess)?.value ?: return@launch
            val loaded = NetworkFlows.load({ it: ApiAdditionalCostsTutorialOverview -> it.toTutorialOverview() }) { api.getTutorialOverview(contract.id) }
            if (loaded is LoadingSuccess) overview.value = loaded.value
        }
    }
}

/**
 * The invoices of the additional costs: one can be selected or removed; removed tutorial videos
 * are loaded again by [LoadTutorialVideoJob].
 */
class AdditionalCostsNavigation internal constructor(
    val navigator: Navigator,
    private val contractsRepository: RentalContractsRepository? = null,
    private val service: AdditionalCostApiService? = null,
) : ViewModel() {
    /**
     * Exposes the same navigator, not a separate one.
     */
    val backNavigation: Navigator get() = navigator

    /** The statements of the selected contract. */
    val state = MutableStateFlow<CostsState>(CostsLoading)

    /**
     * Does nothing without a service. Each call replaces state wholesale, using the first
     * contracts emission. A success maps every invoice to an item with its id, period text and
     * type. An API error keeps its message, and a connection failure gives CostsError with a null
     * reason.
     */
    fun onRefresh() {
        val api = service ?: return
        viewModelScope.launch {
            val contract = (contractsRepository?.contracts?.first() as? LoadingSuccess)?.value ?: return@launch
            state.value = when (val loaded = NetworkFlows.load({ it: List<ApiContractAdditionalCostsInvoice> -> it.toInvoiceList() }) { api.getInvoices(contract.id) }) {
                is LoadingSuccess -> CostsLoaded(loaded.value.map { AdditionalCostsItem(it.id, period(it), it.type) })
                is LoadingError -> CostsError(loaded.reason.message)
                LoadingFailure -> CostsError(null)
            }
        }
    }

    /** Opens the tutorial videos of the additional costs. */
    fun onTutorialsClick() = navigator.navigate("additional_costs_tutorials_screen")

    /** Opens the receipts of the statement, with its kind. */
    fun onItemClick(item: Any?) = (item as AdditionalCostsItem).let { navigator.navigate("additional_costs_receipts_screen/${it.invoiceId}?type=${it.type}") }

    /**
     * Formats each present date as dd.MM.yyyy in the German locale and joins them with a spaced en
     * dash. A missing end date leaves only the start, and no dates give an empty string.
     */
    private fun period(invoice: Invoice): String {
        val format = SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY)
        return listOfNotNull(invoice.startDate, invoice.endDate).joinToString(" – ") { format.format(it) }
    }
    val selectedItem = MutableStateFlow<AdditionalCostsItem?>(null)
    val removedItems = MutableStateFlow<Set<RemovedVideo>>(emptySet())
    val removeAdditionalCosts = EventSink<AdditionalCostsRemoval>()
    val loadedVideos = MutableStateFlow<List<String>>(emptyList())
    val primaryAction = ScreenEvent("additional_costs_primary")
    val secondaryAction = ScreenEvent("additional_costs_secondary")
}

/** Loads the tutorial video [id] again after it was removed. */
class LoadTutorialVideoJob(
    private val state: AdditionalCostsNavigation,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Appends id to loadedVideos. Because the value is a list, not a set, a repeated id is added
     * again.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        state.loadedVideos.value = state.loadedVideos.value + id
    }
}

/** The invoice of which the options are edited. */
data class EditedInvoice(val invoiceId: String)

/** Editing the options of an invoice's additional costs; the choice goes back as an event. */
class AdditionalCostsEditState internal constructor(
    val navigator: Navigator,
    invoiceId: String,
    private val contractsRepository: RentalContractsRepository? = null,
    private val service: AdditionalCostApiService? = null,
    private val fileDownloader: FileDownloader? = null,
) : ViewModel() {
    /**
     * Holds the invoice id used by every receipt and document call.
     */
    val state = EditedInvoice(invoiceId)
    val backNavigation: Navigator get() = navigator
    /**
     * Maps each receipt id to its ticked flag; unticking stores false instead of removing the
     * entry.
     */
    val selected = MutableStateFlow<Map<String, Boolean>>(emptyMap())
    /**
     * Set to true after a successful request; nothing in this class sets it back.
     */
    val isDialogShown = MutableStateFlow(false)
    val onAdditionalCostsChangeEvent = EventSink<AdditionalCostsChangeEvent>()

    /** The statement's receipts; those not yet available can be ticked and requested. */
    val receipts = MutableStateFlow<AdditionalCostsUiState>(AdditionalCostsReceiptsLoading)

    /** Requests the ticked receipts, then reads the receipts again. */
    val primaryAction = ScreenEvent("additional_costs_edit_primary") {
        // Without a service the event does nothing. Only entries ticked true become selections,
        // collected into a set so each id is sent once.
        val api = service ?: return@ScreenEvent
        val ids = selected.value.filterValues { it }.keys.map { AdditionalCostsSelection(it) }.toSet()
        viewModelScope.launch {
            val contract = (contractsRepository?.contracts?.first() as? LoadingSuccess)?.value ?: return@launch
            // The mapper discards the body, so only success or failure matters. On success the
            // ticks are cleared, the requested message is shown and the receipts reload. On any
            // failure the ticks stay for another try.
            if (NetworkFlows.load({ _: Unit -> }) { postReceiptRequest(api, contract.id, invoiceId, ids) } is LoadingSuccess) {
                selected.value = emptyMap()
                isDialogShown.value = true
                onRefresh()
            }
        }
    }
    val secondaryAction = ScreenEvent("additional_costs_edit_secondary")

    /**
     * Clears downloadError before loading so an old message disappears. An error only sets
     * downloadError, and receipts keeps its previous value: either the loading state or the last
     * loaded list.
     */
    fun onRefresh() {
        val api = service ?: return
        viewModelScope.launch {
            val contract = (contractsRepository?.contracts?.first() as? LoadingSuccess)?.value ?: return@launch
            downloadError.value = null
            val loaded = NetworkFlows.load({ it: List<ApiAdditionalCostsReceipt> -> it.toReceiptList() }) { api.getReceipts(contract.id, state.invoiceId) }
            when (loaded) {
                is LoadingSuccess -> receipts.value = AdditionalCostsLoadedState(loaded.value)
                is LoadingError -> downloadError.value = loaded.reason.message
                LoadingFailure -> downloadError.value = "No connection to the server"
            }
        }
    }

    fun onCheckedChange(receipt: Any?, checked: Any?) {
        // checked == true turns anything other than the Boolean true into false, so a null or
        // non-Boolean value unticks. A later change for the same id overwrites the earlier one.
        selected.update { it + ((receipt as AdditionalCostsReceipt).id to (checked == true)) }
    }

    /** Why the receipts could not be loaded, or a receipt or the statement opened. */
    val downloadError = MutableStateFlow<String?>(null)

    /** Downloads the tapped receipt's file and opens it in the PDF screen. */
    fun onReceiptClick(receipt: Any?) {
        val item = receipt as AdditionalCostsReceipt
        // The receipt's name becomes both the file name and the PDF title. The bytes come from the
        // receipt file endpoint for this invoice and receipt id.
        open(item.name, { it.toFileBody() }) { api, contractId -> api.getReceiptFile(contractId, state.invoiceId, item.id) }
    }

    /** Downloads the statement's document and opens it in the PDF screen under [title]. */
    fun onStatementClick(title: String) =
        open(title, { it.toDocumentBody() }) { api, contractId -> api.getDocument(contractId, state.invoiceId) }

    /**
     * Shared by receipt and statement downloads: read turns the response body into bytes and call
     * picks the endpoint. Without a service or a downloader it returns before starting any
     * coroutine.
     */
    private fun open(
        name: String,
        read: suspend (okhttp3.ResponseBody) -> ByteArray,
        call: suspend (AdditionalCostApiService, String) -> retrofit2.Response<okhttp3.ResponseBody>,
    ) {
        val api = service ?: return
        val downloader = fileDownloader ?: return
        viewModelScope.launch {
            // Cleared before the contract is read, so a stale message goes away even when no
            // contract is available.
            downloadError.value = null
            val contract = (contractsRepository?.contracts?.first() as? LoadingSuccess)?.value ?: return@launch
            when (val loaded = NetworkFlows.load(read) { call(api, contract.id) }) {
                is LoadingSuccess -> {
                    // The bytes are wrapped back into a response body and saved as the name plus
                    // .pdf. The saved file's Uri then opens the PDF screen, with the name as
                    // title.
                    val file = downloader.save(loaded.value.toResponseBody(), "$name.pdf")
                    navigator.navigate(Pdf(Uri.fromFile(file), name))
                }
                is LoadingError -> downloadError.value = loaded.reason.message
                LoadingFailure -> downloadError.value = "No connection to the server"
            }
        }
    }
}

/** The documents of the additional costs. */
data class AdditionalCostsDocuments(val documents: List<ContractDocumentInfo>)

/** The additional costs document list: loading, or the documents. */
sealed class AdditionalCostsViewState

object AdditionalCostsViewLoading : AdditionalCostsViewState()

/**
 * A null title makes the document header fall back to its default text.
 */
data class AdditionalCostsListState(val content: AdditionalCostsDocuments, val title: String? = null) : AdditionalCostsViewState()

/** The additional costs in their pull-to-refresh box. */
sealed class CostsState

object CostsLoading : CostsState()

data class CostsError(val reason: String?) : CostsState()

/**
 * refreshing defaults to false. onRefresh builds CostsLoaded without setting it, so the value
 * stays false throughout this code.
 */
data class CostsLoaded(val items: List<AdditionalCostsItem>, val refreshing: Boolean = false) : CostsState()

/** Loads the service overview of all the user's contracts ([kind] 20) for the service tab's refresh. */
class ServiceRefreshAction(
    private val repository: ServiceRepository,
    val kind: Int,
) : suspend () -> LoadingState<Any?> {
    /**
     * last() suspends until the repository's overview flow completes, then wraps its final value
     * in LoadingSuccess. A flow that completes without emitting makes last() throw
     * NoSuchElementException instead of returning a loading state.
     */
    override suspend fun invoke(): LoadingState<Any?> = LoadingSuccess(repository.overview().last())
}
