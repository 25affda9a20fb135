/*
 * Loads one additional agreement of the selected contract with its answers, and lists the
 * agreements of that contract for a pull-to-refresh screen. Both view models read the first
 * emission of the contracts repository and then query the modernization data source with that
 * contract's id, so nothing loads until a contract result arrives. In the detail view model,
 * results from loading, saving and confirming pass through onResult. onResult resets isSending,
 * then either clears error and runs the success step or stores an error reason. The list view
 * model keeps one AgreementState flow, and each load replaces it whole.
 */
package de.brinolia.wl.ui.contractarea.contracts.additionalagreement.state

import agreement.AdditionalAgreementKey
import agreements.AdditionalAgreement
import agreements.AdditionalAgreementItem
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lambdas.SwitchLambda
import de.brinolia.wl.functionality.contract.modernization.ModernizationConfirmationHolder
import de.brinolia.wl.functionality.shared.modernization.data.modernization.api.model.ApiModernizationAgreement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.modernization.data.modernization.api.ApiModernizationDataSource
import destinations.AdditionalAgreementRoutes
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.ui.contractarea.contracts.NavigationManager
import de.brinolia.wl.ui.contractarea.contracts.ScreenEvent
import kotlinx.coroutines.flow.MutableStateFlow
import navigationevent.Navigator
import kotlin.coroutines.Continuation

/** The additional agreements of a contract. */
sealed class AdditionalAgreementViewState

object AdditionalAgreementListLoading : AdditionalAgreementViewState()

data class AdditionalAgreementListState(val items: List<AdditionalAgreement>) : AdditionalAgreementViewState()

/** The agreements in their pull-to-refresh box. */
sealed class AgreementState

object AgreementLoading : AgreementState()

data class AgreementError(val reason: ErrorReason) : AgreementState()

/**
 * refreshing is true only between onRefresh and the end of the next load, because load always
 * builds a fresh AgreementLoaded with the default false.
 */
data class AgreementLoaded(val items: List<AdditionalAgreement>, val refreshing: Boolean = false) : AgreementState()

/** The agreement shown, by id. */
data class AgreementDetails(val agreementId: String)

/** Arguments of the detail screen. */
data class AgreementArgs(val agreementId: String, val isFromNotification: Boolean)

/**
 * One additional agreement of the selected contract: its title, text and answers ([itemsMap]),
 * saving and confirming it. A sent confirmation shows the submitted dialog; errors are kept in
 * [error].
 */
class AdditionalAgreementDetailState(
    val navigator: Navigator,
    savedStateHandle: SavedStateHandle,
    private val contractsRepository: RentalContractsRepository,
    private val dataSource: ApiModernizationDataSource,
    private val confirmation: ModernizationConfirmationHolder,
) : ViewModel() {
    /**
     * A missing isFromNotification argument is read as false.
     */
    val args = AgreementArgs(
        savedStateHandle.get<String>("agreementId").orEmpty(),
        savedStateHandle.get<Boolean>("isFromNotification") ?: false,
    )
    val details = AgreementDetails(args.agreementId)
    val navigationManager = NavigationManager(navigator)
    /**
     * Keyed by an AdditionalAgreementKey made from each item id; init fills it once the agreement
     * has loaded.
     */
    val itemsMap = MutableStateFlow<Map<AdditionalAgreementKey, AdditionalAgreementItem>>(emptyMap())
    val _showSubmitted = MutableStateFlow(false)
    val error = MutableStateFlow<ErrorReason?>(null)
    val savedTitle = MutableStateFlow<String?>(null)
    /**
     * submitAction sets this to true, and the next call to onResult sets it back to false,
     * whatever the result.
     */
    val isSending = MutableStateFlow(false)
    val agreement = MutableStateFlow<ApiModernizationAgreement?>(null)

    val action = ScreenEvent("additional_agreement_action")
    val openAction = ScreenEvent("additional_agreement_open")
    val helpAction = ScreenEvent("additional_agreement_help")
    /**
     * Marks sending, then passes the current answers map to SwitchLambda. The returned value is
     * cast to a Flow and collected in viewModelScope.
     */
    val submitAction = ScreenEvent("additional_agreement_submit") {
        isSending.value = true
        @Suppress("UNCHECKED_CAST")
        val send = SwitchLambda(21, confirmation, this).invoke(itemsMap.value) as Flow<Any?>
        viewModelScope.launch { send.collect() }
    }

    init {
        viewModelScope.launch {
            // Only the first emission of the contracts is used, so a contract selected later does
            // not reload this agreement.
            val contract = contractsRepository.contracts.first()
            // A failed contract load goes through onResult with an empty success step, so only
            // error changes.
            if (contract !is LoadingSuccess) return@launch onResult(contract) {}
            val loaded = dataSource.agreement(contract.value.id, args.agreementId).first()
            onResult(loaded) {
                val value = (loaded as LoadingSuccess).value
                agreement.value = value
                // Each item becomes an entry keyed by its id, and a missing text becomes an empty
                // string. If two items share an id, associate keeps the later one.
                itemsMap.value = value.items.orEmpty().associate {
                    AdditionalAgreementKey(it.id) to AdditionalAgreementItem(it.id, it.text.orEmpty(), true, it.isChecked, null)
                }
            }
        }
    }

    /**
     * LoadingSuccess clears error before onSuccess runs. LoadingError stores its reason, and
     * LoadingFailure stores a fixed no-connection reason. Any other result only resets isSending
     * and leaves error as it was.
     */
    internal fun onResult(result: Any?, onSuccess: () -> Unit) {
        isSending.value = false
        when (result) {
            is LoadingSuccess<*> -> {
                error.value = null
                onSuccess()
            }
            is LoadingError -> error.value = result.reason
            LoadingFailure -> error.value = ErrorReason("No connection to the server")
        }
    }
}

/** The result of saving the agreement under [title]. */
class AdditionalAgreementSaveAction(
    private val state: AdditionalAgreementDetailState,
    private val title: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    /**
     * After onResult has handled the result, a success stores the saved title in savedTitle.
     */
    override suspend fun invoke(result: Any?) = state.onResult(result) { state.savedTitle.value = title }
}

/** The result of confirming the agreement: success shows the submitted dialog. */
class AdditionalAgreementConfirmAction(
    private val state: AdditionalAgreementDetailState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    /**
     * A success flips _showSubmitted to true so the submitted dialog appears; errors only update
     * error.
     */
    override suspend fun invoke(result: Any?) = state.onResult(result) { state._showSubmitted.value = true }
}

/** The agreements of the selected contract: an agreement opens in edit mode. */
class AdditionalAgreementNavigation(
    val navigator: Navigator,
    private val contractsRepository: RentalContractsRepository,
    private val dataSource: ApiModernizationDataSource,
) : ViewModel() {
    val action = ScreenEvent("additional_agreement_list_action")
    val state = MutableStateFlow<AgreementState>(AgreementLoading)

    init {
        load()
    }

    /**
     * An already loaded list stays on screen with refreshing set. From loading or error, the state
     * stays unchanged until load finishes.
     */
    fun onRefresh() {
        (state.value as? AgreementLoaded)?.let { state.value = it.copy(refreshing = true) }
        load()
    }

    fun onAgreementClick(agreement: AdditionalAgreement) = navigator.navigate(AdditionalAgreementRoutes.route(agreement.id, true))

    /**
     * Each call starts its own coroutine, so overlapping refreshes each write state and the one
     * that finishes last wins. A missing title becomes an empty string, and description passes
     * through unchanged.
     */
    private fun load() {
        viewModelScope.launch {
            state.value = when (val contract = contractsRepository.contracts.first()) {
                is LoadingSuccess -> when (val loaded = dataSource.agreements(contract.value.id).first()) {
                    is LoadingSuccess -> AgreementLoaded(loaded.value.map { AdditionalAgreement(it.id, it.title.orEmpty(), it.description) })
                    is LoadingError -> AgreementError(loaded.reason)
                    LoadingFailure -> AgreementError(ErrorReason("No connection to the server"))
                }
                is LoadingError -> AgreementError(contract.reason)
                LoadingFailure -> AgreementError(ErrorReason("No connection to the server"))
            }
        }
    }
}

/** The screen shown while no agreement can be concluded; it only goes back. */
class AgreementAvailability(val navigator: Navigator) : ViewModel()
