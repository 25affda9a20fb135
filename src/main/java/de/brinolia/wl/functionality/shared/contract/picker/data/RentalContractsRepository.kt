package de.brinolia.wl.functionality.shared.contract.picker.data

import contract.ContractNumberValidation
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.shared.contract.picker.data.rental.contracts.api.RentalContractsApi
import de.brinolia.wl.functionality.shared.contract.picker.entities.Contract
import de.brinolia.wl.functionality.shared.contract.picker.entities.Contracts
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Loads the user's rental contracts once and keeps which one is selected. Every screen of the
 * contract area reads the selected contract from here, so a selection made in the picker reaches
 * all of them.
 */
class RentalContractsRepository(
    private val api: RentalContractsApi,
) {
    private val mutableState = MutableStateFlow<LoadingState<Contracts>?>(null)
    private val loadLock = Mutex()

    /** The last loaded state; null until the first load has finished. */
    val state: StateFlow<LoadingState<Contracts>?> = mutableState.asStateFlow()

    /** All contracts with the selection; collecting it loads them if nothing was loaded yet. */
    val contractsFlow: Flow<LoadingState<Contracts>> =
        mutableState.onStart { ensureLoaded() }.filterNotNull()

    /** The selected contract; a user without contracts gets an error state. */
    val contracts: Flow<LoadingState<Contract>> = contractsFlow.map { state ->
        when (state) {
            is LoadingSuccess -> state.value.selected?.let { LoadingSuccess(it) }
                ?: LoadingError(ErrorReason("No rental contract"))
            is LoadingError -> state
            LoadingFailure -> LoadingFailure
        }
    }

    /**
     * The selected contract's number as a checked contract id: a number taken from the user's own
     * contracts is one the user may register with.
     */
    fun contractIdFlow(): Flow<LoadingState<ContractNumberValidation>> = contracts.map { state ->
        when (state) {
            is LoadingSuccess -> LoadingSuccess(ContractNumberValidation(state.value.contractNumber, true))
            is LoadingError -> state
            LoadingFailure -> LoadingFailure
        }
    }

    /** Loads the contracts again, keeping the selection when that contract still exists. */
    suspend fun refresh() {
        loadLock.withLock { load() }
    }

    /** Makes [contract] the selected one; ignored when it is not among the loaded contracts. */
    fun select(contract: Contract) {
        val current = mutableState.value as? LoadingSuccess ?: return
        if (contract in current.value.contracts) {
            mutableState.value = LoadingSuccess(current.value.copy(selected = contract))
        }
    }

    /** Forgets the loaded contracts; the next collector loads them again. */
    fun clear() {
        mutableState.value = null
    }

    private suspend fun ensureLoaded() {
        loadLock.withLock {
            if (mutableState.value !is LoadingSuccess) load()
        }
    }

    private suspend fun load() {
        val previous = (mutableState.value as? LoadingSuccess)?.value?.selected
        mutableState.value = NetworkFlows.load(
            { list ->
                val contracts = list.map { Contract(it.id, it.contractNumber, it.address, it.type) }
                Contracts(contracts, contracts.firstOrNull { it.id == previous?.id } ?: contracts.firstOrNull())
            },
            { api.getContracts() },
        )
    }
}
