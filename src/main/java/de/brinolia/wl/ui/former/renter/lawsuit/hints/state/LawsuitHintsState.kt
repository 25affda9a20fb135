/*
 * A hints view model for a lawsuit about the contract. It is built on FormerRenterHintsViewModel
 * without the fourth argument that DocumentsHintsState passes, and adds two events for one click
 * on the contract link.
 */
package de.brinolia.wl.ui.former.renter.lawsuit.hints.state

import androidx.lifecycle.SavedStateHandle
import de.brinolia.wl.ui.former.renter.UiEvent
import de.brinolia.wl.ui.former.renter.app.hints.state.FormerRenterHintsViewModel
import de.brinolia.wl.ui.former.renter.app.hints.state.HintsRepository
import navigation.Navigator

/** The hints on a lawsuit about the contract; the contract link is tracked twice. */
class LawsuitHintsState(
    navigator: Navigator,
    hintsRepository: HintsRepository,
    savedStateHandle: SavedStateHandle,
) : FormerRenterHintsViewModel(navigator, hintsRepository, savedStateHandle) {
    /**
     * There are two separately named events for the same contract click: one for the tracker and
     * one for analytics.
     */
    val lawsuitContractClickedTrackerEvent = UiEvent("lawsuit_contract_clicked_tracker")
    val lawsuitContractClickedAnalyticsEvent = UiEvent("lawsuit_contract_clicked_analytics")
}
