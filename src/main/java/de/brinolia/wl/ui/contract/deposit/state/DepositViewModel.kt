/*
 * Builds one screen state from three sources: a refresh loader for the deposit, a flow of form
 * fields, and a submit loader that sends the form. The deposit starts loading as soon as the view
 * model is built. Field edits update the form, and each edit reaches the screen state through
 * combine. The screen state starts as DepositLoadingState and is kept eagerly in the view model
 * scope.
 */
package de.brinolia.wl.ui.contract.deposit.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.FormerRenterApi2
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiDeposit
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiSubmitContractDepositRequestBody
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import de.brinolia.wl.ui.common.loading.refresh.RefreshError
import de.brinolia.wl.ui.common.loading.refresh.RefreshIdle
import de.brinolia.wl.ui.common.loading.refresh.RefreshLoaded
import de.brinolia.wl.ui.common.loading.refresh.RefreshLoader
import de.brinolia.wl.ui.common.loading.submit.SubmitError
import de.brinolia.wl.ui.common.loading.submit.SubmitLoader
import de.brinolia.wl.ui.common.loading.submit.SubmitLoading
import de.brinolia.wl.ui.common.loading.submit.SubmitSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import navigationevent.Navigator

/**
 * The form a former renter fills in to have the deposit paid out: account owner, IBAN and BIC.
 * The contract and the to-do item come from the route's arguments; a sent form closes the screen.
 */
class DepositViewModel(
    val navigator: Navigator,
    private val api: FormerRenterApi2,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * A missing route argument becomes an empty string instead of throwing.
     */
    private val contractId: String = savedStateHandle.get<String>("contractId").orEmpty()
    private val itemId: String = savedStateHandle.get<String>("itemId").orEmpty()

    /**
     * Holds the field values exactly as typed; the blank defaults keep canSubmit false until both
     * owner and IBAN hold text.
     */
    private data class Form(val owner: String = "", val iban: String = "", val bic: String = "")

    private val form = MutableStateFlow(Form())

    /**
     * RefreshLoader calls refresh from its init block, so this load runs while the view model is
     * being constructed.
     */
    val depositLoader = RefreshLoader<ApiDeposit>(viewModelScope) {
        NetworkFlows.load({ it: ApiDeposit -> it }) { api.getDeposit(contractId) }
    }

    /**
     * SubmitLoader takes form.first() when submit is called, so each submit uses the fields as
     * they stand at that moment. The request sends only the trimmed owner and IBAN.
     */
    private val submitLoader = SubmitLoader(viewModelScope, form) { f: Form ->
        NetworkFlows.load({ _: Unit -> }) {
            api.submitContractDeposit(contractId, itemId, ApiSubmitContractDepositRequestBody(f.owner.trim(), f.iban.trim()))
        }.also { if (it is LoadingSuccess) navigator.navigateUp() }
    }

    /**
     * A submit error takes precedence over the refresh error. For example, a failed refresh
     * followed by a failed submit shows the submit's reason.
     */
    val screenState: StateFlow<DepositScreenState> =
        combine(depositLoader.state, form, submitLoader.state) { refresh, f, submit ->
            when (refresh) {
                // Until the first result arrives the screen shows loading. A refresh of an already
                // loaded value stays in the content state with isRefreshing set.
                RefreshIdle -> DepositLoadingState
                is RefreshError -> DepositErrorState(refresh.reason)
                is RefreshLoaded -> DepositContentState(
                    owner = f.owner,
                    iban = f.iban,
                    bic = f.bic,
                    isRefreshing = refresh.isRefreshing,
                    isSubmitting = submit is SubmitLoading,
                    isSubmitted = submit is SubmitSuccess,
                    error = (submit as? SubmitError)?.reason ?: refresh.errorReason,
                    deposit = refresh.response,
                )
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, DepositLoadingState)

    fun onOwnerChange(value: String) = form.update { it.copy(owner = value) }
    fun onIbanChange(value: String) = form.update { it.copy(iban = value) }
    fun onBicChange(value: String) = form.update { it.copy(bic = value) }
    /**
     * Both calls are ignored while their loader's previous job is still active.
     */
    fun onRefresh() = depositLoader.refresh()
    fun onSubmitClick() = submitLoader.submit()
    fun onNavIconClick() = navigator.navigateUp()
}
