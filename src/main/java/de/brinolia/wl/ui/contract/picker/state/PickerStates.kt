package de.brinolia.wl.ui.contract.picker.state

import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.functionality.shared.contract.picker.entities.Contracts

/** The contract picker: loading (maybe after an error), no contracts, or the contracts. */
sealed class ContractPickerViewState

data class ContractPickerLoadingState(val error: ErrorReason? = null) : ContractPickerViewState()

object ContractPickerEmptyState : ContractPickerViewState()

data class ContractPickerContentState(
    val content: Contracts,
    val isRefreshing: Boolean = false,
    val error: ErrorReason? = null,
) : ContractPickerViewState()

/** The loaded picker, as the list builders read it. */
typealias ContractPickerState = ContractPickerContentState

/** The picker inside the contract area start: loading, failed, or loaded. */
sealed class PickerState

object PickerLoading : PickerState()

data class PickerError(val reason: ErrorReason) : PickerState()

data class PickerLoaded(val contracts: Contracts, val refreshing: Boolean = false) : PickerState()
