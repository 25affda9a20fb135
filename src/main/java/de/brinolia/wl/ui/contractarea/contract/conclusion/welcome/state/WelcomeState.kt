/*
 * Holds what the contract welcome screen needs: the navigator, the mandatory contractId read from
 * the saved state, and a tracked event for closing the pre-contract address proof.
 */
package de.brinolia.wl.ui.contractarea.contract.conclusion.welcome.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import de.brinolia.wl.ui.apartmentsearcharea.common.TrackedEvent
import navigationevent.Navigator

data class WelcomeNavArgs(val contractId: String)

/** The welcome screen of a contract conclusion ("contractId"); its start leads to the conclusion. */
class WelcomeState(val navigator: Navigator, savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * Read once, when the view model is built; without a contractId the constructor throws, so the
     * screen cannot exist without one.
     */
    val navArgs = WelcomeNavArgs(
        savedStateHandle.get<String>("contractId")
            ?: throw RuntimeException("'contractId' argument is mandatory, but was not present!"),
    )
    val preContractAddressProofClosedEvent = TrackedEvent("pre_contract_address_proof_closed")
}
