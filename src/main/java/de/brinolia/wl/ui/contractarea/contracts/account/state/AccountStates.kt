package de.brinolia.wl.ui.contractarea.contracts.account.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.contract.picker.entities.Contract
import de.brinolia.wl.ui.common.loading.refresh.RefreshError
import de.brinolia.wl.ui.common.loading.refresh.RefreshIdle
import de.brinolia.wl.ui.common.loading.refresh.RefreshLoaded
import de.brinolia.wl.ui.common.loading.refresh.RefreshLoader
import de.brinolia.wl.ui.contractarea.contracts.ScreenEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import navigationevent.Navigator

/** The account screen: loading, failed, or the selected contract's account. */
sealed class AccountScreenState

object AccountLoading : AccountScreenState()

data class AccountFailure(val loadingState: LoadingState<*>?) : AccountScreenState()

data class AccountContent(
    val contract: Contract,
    val isRefreshing: Boolean,
    val loadingState: LoadingState<*>?,
) : AccountScreenState()

/**
 * The account of the selected rental contract with its payment activities; the entries lead to
 * instalments, lawsuit hints, statements, bank account, SEPA and compensation claims.
 */
class AccountViewModel(
    val navigator: Navigator,
    private val contractsRepository: RentalContractsRepository,
) : ViewModel() {
    private val loader = RefreshLoader<Contract>(viewModelScope) { contractsRepository.contracts }

    /** Paged payment activities; the account has none until a source is wired in. */
    val paymentActivities: Flow<Any?> = emptyFlow()

    val uiState: StateFlow<AccountScreenState> = loader.state.map { state ->
        when (state) {
            RefreshIdle -> AccountLoading
            is RefreshError -> AccountFailure(LoadingError(state.reason))
            is RefreshLoaded -> AccountContent(state.data, state.isRefreshing, state.errorReason?.let { LoadingError(it) })
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, AccountLoading)

    fun onInstalmentPaymentClick() = navigator.navigate("instalment_payment_screen")
    fun onLawsuitHintsClick() = navigator.navigate("lawsuit_hints_screen")
    fun onBankStatementClick() = navigator.navigate("bank_statement_screen")
    fun onBankAccountInfoClick() = navigator.navigate("bank_account_info_screen")
    fun onSepaRepeatClick() = navigator.navigate("sepa_repeat_screen")
    fun onCompensationClaimClick() = navigator.navigate("compensation_claim_screen")
    fun onRefresh() = loader.refresh()
    fun onNavIconClick() = navigator.navigateUp()
}

/** The deposit and prepayment entries of the account, with their usage events. */
class AccountState(val navigator: Navigator) : ViewModel() {
    val transferableDepositEditEvent = ScreenEvent("transferable_deposit_edit")
    val prepaymentFetchFromIbanChangedAnalyticsEvent = ScreenEvent("prepayment_fetch_from_iban_changed_analytics")
    val prepaymentFetchFromIbanChangedTrackerEvent = ScreenEvent("prepayment_fetch_from_iban_changed_tracker")
}
