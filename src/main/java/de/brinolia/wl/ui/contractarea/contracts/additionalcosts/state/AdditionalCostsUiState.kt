package de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state

import domain.AdditionalCostsReceipt

/** The receipts of an additional-costs statement as their list sees them. */
sealed interface AdditionalCostsUiState

object AdditionalCostsReceiptsLoading : AdditionalCostsUiState

/** The receipts; those whose ids are in [selectedIds] are ticked for the request. */
data class AdditionalCostsLoadedState(
    val costs: List<AdditionalCostsReceipt>,
    val selectedIds: Set<String> = emptySet(),
) : AdditionalCostsUiState {
    /** Continue requests the ticked receipts, so it needs at least one. */
    val isButtonEnabled: Boolean get() = selectedIds.isNotEmpty()
}
