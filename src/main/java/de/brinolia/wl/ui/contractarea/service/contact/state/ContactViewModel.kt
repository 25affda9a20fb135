package de.brinolia.wl.ui.contractarea.service.contact.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.contract.additional.cost.AdditionalCostRepository
import de.brinolia.wl.functionality.contract.rental.contract.RentalContractRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn

/**
 * The contact screen's view model: keeps the latest loading state of the selected contract's
 * additional-cost features and of its rental contract, both loaded while the view model lives.
 */
class ContactViewModel(
    @JvmField val additionalCostRepository: AdditionalCostRepository,
    @JvmField val rentalContractRepository: RentalContractRepository,
) : ViewModel() {
    internal val additionalCostState = MutableStateFlow<Any?>(null)
    internal val rentalContractState = MutableStateFlow<Any?>(null)

    val additionalCosts: StateFlow<Any?> get() = additionalCostState
    val rentalContract: StateFlow<Any?> get() = rentalContractState

    init {
        (ContactStateSupplier(this, 0).invoke() as Flow<*>).launchIn(viewModelScope)
        (ContactStateSupplier(this, 1).invoke() as Flow<*>).launchIn(viewModelScope)
    }
}

/** Stores each additional-cost loading state in the view model. */
class AdditionalCostCollector(
    private val viewModel: ContactViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) {
        viewModel.additionalCostState.value = state
    }
}

/** Stores each rental-contract loading state in the view model. */
class RentalContractCollector(
    private val viewModel: ContactViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) {
        viewModel.rentalContractState.value = state
    }
}
