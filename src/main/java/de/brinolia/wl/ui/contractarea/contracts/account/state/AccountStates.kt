/*
 * Loads the rent account of the selected rental contract and turns it into a single screen state.
 * A RefreshLoader runs the load, which reads the contracts repository's current value and, on
 * success, fetches the account by the contract's id. uiState maps the loader's idle, error and
 * loaded states onto AccountScreenState. It looks up the payment status by name and copies the
 * account's flags into RentalAccountFeatures. paymentActivities pages the same contract's
 * activities on its own, apart from the loader. The click handlers navigate by route, and
 * AccountState only holds three usage events.
 */
package de.brinolia.wl.ui.contractarea.contracts.account.state

import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.contract.account.data.account.api.ApiPaymentActivities
import de.brinolia.wl.functionality.contract.account.data.account.api.ApiPaymentActivity
import de.brinolia.wl.functionality.contract.account.data.account.api.ApiRentAccount
import de.brinolia.wl.functionality.contract.account.data.account.api.ApiSepaMandate
import navtarget.NavTargets
import de.brinolia.wl.functionality.contract.account.data.account.api.RentAccountApi
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import java.text.SimpleDateFormat
import java.util.Locale
import payment.Payment
import payment.PaymentStatus
import payment.model.PaymentActivity
import payment.model.PaymentActivityType
import rentalaccount.RentalAccountFeatures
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import navigationevent.Navigator

/** The account screen: loading, failed, or the selected contract's account. */
sealed class AccountScreenState

/**
 * Shown until the loader has a result; it is also the initial value of uiState.
 */
object AccountLoading : AccountScreenState()

/**
 * Wraps the loader's error reason in a LoadingError.
 */
data class AccountFailure(val loadingState: LoadingState<*>?) : AccountScreenState()

/**
 * loadingState carries the loaded state's errorReason as a LoadingError and is null when there is
 * none; payment, features and mandate are always filled in by uiState.
 */
data class AccountContent(
    val contract: Contract,
    val isRefreshing: Boolean,
    val loadingState: LoadingState<*>?,
    val payment: Payment? = null,
    val features: RentalAccountFeatures? = null,
    val mandate: ApiSepaMandate? = null,
) : AccountScreenState()

/**
 * The account of the selected rental contract with its payment activities; the entries lead to
 * instalments, lawsuit hints, statements, bank account, SEPA and compensation claims.
 */
class AccountViewModel(
    val navigator: Navigator,
    private val contractsRepository: RentalContractsRepository,
    private val api: RentAccountApi,
) : ViewModel() {
    /**
     * Keeps the account together with the contract it was fetched for, so the screen shows that
     * contract even if the selection changes afterwards.
     */
    private data class Account(val contract: Contract, val account: ApiRentAccount)

    private val loader = RefreshLoader<Account>(viewModelScope) {
        /**
         * Takes only the repository's current value; if it is not a success, that loading state is
         * handed back as is and the API is not called.
         */
        when (val selected = contractsRepository.contracts.first()) {
            is LoadingSuccess -> NetworkFlows.load({ it: ApiRentAccount -> Account(selected.value, it) }) { api.getAccount(selected.value.id) }
            else -> selected
        }
    }

    /** The account's payment activities, three to a page, the next page loaded as the list is read. */
    val paymentActivities: Flow<Any?> = flow {
        // Reads the selected contract once; without a successful contract list the flow completes
        // without emitting, so the list receives no paging data.
        val contract = (contractsRepository.contracts.first() as? LoadingSuccess)?.value ?: return@flow
        // Paging starts at key 0. Each page requests that key's activities for the contract, and
        // an empty response body counts as an empty ApiPaymentActivities.
        emit(PagingData(0) { key ->
            val page = api.getActivities(contract.id, key as Int).body() ?: ApiPaymentActivities()
            // The page's nextPage becomes the key of the following request and is cast back to Int
            // there.
            PagingData.Page(page.items.map { it.toActivity() }, page.nextPage)
        })
    }

    /**
     * The account status string must equal a PaymentStatus name exactly; a null status, or one
     * that matches no name, becomes PENDING.
     */
    val uiState: StateFlow<AccountScreenState> = loader.state.map { state ->
        when (state) {
            RefreshIdle -> AccountLoading
            is RefreshError -> AccountFailure(LoadingError(state.reason))
            is RefreshLoaded -> AccountContent(
                state.data.contract, state.isRefreshing, state.errorReason?.let { LoadingError(it) },
                Payment(PaymentStatus.entries.firstOrNull { it.name == state.data.account.status } ?: PaymentStatus.PENDING),
                with(state.data.account) {
                    // The four flags are passed by position, so this order must match the
                    // parameters of RentalAccountFeatures.
                    RentalAccountFeatures(isSepaRepeatEnabled, isInstalmentPaymentEnabled, isLawsuitHintsEnabled, isCompensationClaimEnabled)
                },
                state.data.account.sepaMandate,
            )
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, AccountLoading)

    /**
     * Parses the date as yyyy-MM-dd, and a null or unparsable date becomes null; a type of exactly
     * INCOMING maps to incoming, and any other value, null included, maps to outgoing.
     */
    private fun ApiPaymentActivity.toActivity() = PaymentActivity(
        date?.let { runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.GERMANY).parse(it) }.getOrNull() },
        if (type == "INCOMING") PaymentActivityType.INCOMING else PaymentActivityType.OUTGOING,
        amount,
        purpose,
    )

    /**
     * Each account entry opens its screen through a fixed route string.
     */
    fun onInstalmentPaymentClick() = navigator.navigate("instalment_payment_screen")
    fun onLawsuitHintsClick() = navigator.navigate("lawsuit_hints_screen")
    fun onBankStatementClick() = navigator.navigate("bank_statement_screen")
    fun onBankAccountInfoClick() = navigator.navigate("bank_account_info_screen")
    fun onSepaRepeatClick() = navigator.navigate("sepa_repeat_screen")
    fun onCompensationClaimClick() = navigator.navigate("compensation_claim_screen")
    /**
     * Only reloads the account through the loader; paymentActivities is not rebuilt here.
     */
    fun onRefresh() = loader.refresh()
    fun onNavIconClick() = navigator.navigateUp()

    /** Opens the change of the SEPA mandate. */
    fun onSepaChangeClick() = navigator.navigate(NavTargets.SepaChange)
}

/** The deposit and prepayment entries of the account, with their usage events. */
class AccountState(val navigator: Navigator) : ViewModel() {
    /**
     * Running any of these events only logs its name under the Tracking tag, because none of them
     * is given a block.
     */
    val transferableDepositEditEvent = ScreenEvent("transferable_deposit_edit")
    val prepaymentFetchFromIbanChangedAnalyticsEvent = ScreenEvent("prepayment_fetch_from_iban_changed_analytics")
    val prepaymentFetchFromIbanChangedTrackerEvent = ScreenEvent("prepayment_fetch_from_iban_changed_tracker")
}
