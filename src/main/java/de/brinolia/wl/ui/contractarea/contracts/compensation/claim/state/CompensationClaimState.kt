package de.brinolia.wl.ui.contractarea.contracts.compensation.claim.state

import androidx.lifecycle.ViewModel
import de.brinolia.wl.ui.contractarea.contracts.ScreenEvent
import navigationevent.Navigator

/** The compensation claim info: its [action] opens the claim form. */
class CompensationClaimState(val navigator: Navigator) : ViewModel() {
    val action = ScreenEvent("compensation_claim_open") { navigator.navigate("compensation_claim_form_screen") }
}
