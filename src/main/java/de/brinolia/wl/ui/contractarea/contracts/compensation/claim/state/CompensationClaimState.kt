/*
 * Holds the compensation claim of the selected rental contract for the claim screens. load reads
 * the current contract from the repository, fetches that contract's claim through the
 * former-renter API, maps it to the domain type and publishes the result in claim, while action
 * only navigates to the claim form. claim stays null until load has set it, so load must be called
 * first.
 */
package de.brinolia.wl.ui.contractarea.contracts.compensation.claim.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.CompensationClaimMapper
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.FormerRenterApi2
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiCompensationClaimDetails
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import de.brinolia.wl.ui.contractarea.contracts.ScreenEvent
import domain.CompensationClaimDetails
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import navigationevent.Navigator

/**
 * The compensation claim of the selected contract: its [action] opens the claim form, which shows
 * the [claim] the server holds (loaded by [load]).
 */
class CompensationClaimState(
    val navigator: Navigator,
    private val api: FormerRenterApi2,
    private val contracts: RentalContractsRepository,
) : ViewModel() {
    val action = ScreenEvent("compensation_claim_open") { navigator.navigate("compensation_claim_form_screen") }

    /**
     * null means load has not written a result yet, which callers can tell apart from a Loading
     * state.
     */
    private val _claim = MutableStateFlow<LoadingState<CompensationClaimDetails>?>(null)
    val claim: StateFlow<LoadingState<CompensationClaimDetails>?> = _claim

    fun load() {
        viewModelScope.launch {
            // first() reads only the current value, so a later change of the selected contract
            // does not reload the claim.
            val picked = contracts.contracts.first()
            // A contract state that is not a success (still loading, an error or a failure) is
            // passed on as the claim's state, so no request is made and the form shows that state
            // instead.
            _claim.value = if (picked !is LoadingSuccess) picked as LoadingState<CompensationClaimDetails>
            else NetworkFlows.load({ it: ApiCompensationClaimDetails -> CompensationClaimMapper.map(it) }) {
                // The claim is requested by the contract's number, not by its id.
                api.getCompensationClaim(picked.value.contractNumber)
            }
        }
    }
}
