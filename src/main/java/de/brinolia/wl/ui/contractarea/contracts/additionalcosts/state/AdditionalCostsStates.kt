package de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state

import additionalcosts.AdditionalCostsItem
import additionalcosts.AdditionalCostsRemoval
import additionalcostsevents.AdditionalCostsChangeEvent
import androidx.lifecycle.ViewModel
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
class AdditionalCostsState(val navigator: Navigator, chapters: List<VideoChapter> = emptyList()) : ViewModel() {
    val playbackState = MutableStateFlow(PlaybackState.STOP)
    val isDialogVisible = MutableStateFlow(false)
    val isOptionEnabled = MutableStateFlow(false)
    val isPlaybackFinished = MutableStateFlow(false)
    val isFinished = MutableStateFlow(false)
    val isChapterMenuOpen = MutableStateFlow(false)
    val items = MutableStateFlow(chapters)
    val chapters = items
    val selectedItem = MutableStateFlow<VideoChapter?>(null)
    val currentItem = MutableStateFlow<VideoChapter?>(null)
    val currentChapter = currentItem
    val selectedChapter = MutableStateFlow<AgreementSelection?>(null)
    val hasNextChapter = MutableStateFlow(false)
}

/** The additional costs screen as its list sees it: only [AdditionalCostsDefault] has content. */
sealed class AdditionalCostsScreenState

object AdditionalCostsLoading : AdditionalCostsScreenState()

data class AdditionalCostsDefault(val items: List<AdditionalCostsItem>, val isButtonEnabled: Boolean) : AdditionalCostsScreenState()

/** The additional costs with their tutorials: a tutorial opens the video player. */
class AdditionalCostsActions(val navigator: Navigator) : ViewModel() {
    val action = ScreenEvent("additional_costs_tutorial")
}

/**
 * The invoices of the additional costs: one can be selected or removed; removed tutorial videos
 * are loaded again by [LoadTutorialVideoJob].
 */
class AdditionalCostsNavigation(val navigator: Navigator) : ViewModel() {
    val backNavigation: Navigator get() = navigator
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
    override suspend fun invoke(scope: CoroutineScope) {
        state.loadedVideos.value = state.loadedVideos.value + id
    }
}

/** The invoice of which the options are edited. */
data class EditedInvoice(val invoiceId: String)

/** Editing the options of an invoice's additional costs; the choice goes back as an event. */
class AdditionalCostsEditState(val navigator: Navigator, invoiceId: String) : ViewModel() {
    val state = EditedInvoice(invoiceId)
    val backNavigation: Navigator get() = navigator
    val selected = MutableStateFlow<Map<String, Boolean>>(emptyMap())
    val isDialogShown = MutableStateFlow(false)
    val onAdditionalCostsChangeEvent = EventSink<AdditionalCostsChangeEvent>()
    val primaryAction = ScreenEvent("additional_costs_edit_primary")
    val secondaryAction = ScreenEvent("additional_costs_edit_secondary")
}

/** The documents of the additional costs. */
data class AdditionalCostsDocuments(val documents: List<ContractDocumentInfo>)

/** The additional costs document list: loading, or the documents. */
sealed class AdditionalCostsViewState

object AdditionalCostsViewLoading : AdditionalCostsViewState()

data class AdditionalCostsListState(val content: AdditionalCostsDocuments, val title: String? = null) : AdditionalCostsViewState()

/** The additional costs in their pull-to-refresh box. */
sealed class CostsState

object CostsLoading : CostsState()

data class CostsError(val reason: String?) : CostsState()

data class CostsLoaded(val items: List<AdditionalCostsItem>, val refreshing: Boolean = false) : CostsState()

/** Loads the service overview of all the user's contracts ([kind] 20) for the service tab's refresh. */
class ServiceRefreshAction(
    private val repository: ServiceRepository,
    val kind: Int,
) : suspend () -> LoadingState<Any?> {
    override suspend fun invoke(): LoadingState<Any?> = LoadingSuccess(repository.overview().last())
}
