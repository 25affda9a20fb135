/*
 * A hints view model for preparing the move-out documents. It reuses FormerRenterHintsViewModel,
 * passing 4 as the last constructor argument, and adds one UI event for closing these hints.
 */
package de.brinolia.wl.ui.former.renter.documents.hints.state

import androidx.lifecycle.SavedStateHandle
import de.brinolia.wl.ui.former.renter.UiEvent
import de.brinolia.wl.ui.former.renter.app.hints.state.FormerRenterHintsViewModel
import de.brinolia.wl.ui.former.renter.app.hints.state.HintsCollector
import de.brinolia.wl.ui.former.renter.app.hints.state.HintsRepository
import navigation.Navigator

/** The hints on preparing the move-out documents. */
class DocumentsHintsState(
    navigator: Navigator,
    hintsRepository: HintsRepository,
    savedStateHandle: SavedStateHandle,
) : FormerRenterHintsViewModel(navigator, hintsRepository, savedStateHandle, 4) {
    /**
     * The name under which the closing of these hints is reported.
     */
    val documentPrepareHintsClosedEvent = UiEvent("document_prepare_hints_closed")
}

/**
 * The documents hints use the generic hints collector unchanged.
 */
typealias DocumentsHintsCollector = HintsCollector
