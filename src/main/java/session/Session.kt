package session

import contracts.ContractRequest
import contracts.PushStatus
import contracts.RentalContract
import contracts.RentalContractDetails
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.user.auth.data.UserAuthRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

object SessionFlows {
    /**
     * The contract the session works on, loading it on first collection, as the request its
     * loaders read (the picker lists the tenant's current contracts).
     */
    fun observe(repository: RentalContractsRepository): Flow<LoadingState<*>> = repository.contracts.map { state ->
        if (state !is LoadingSuccess) return@map state
        val contract = state.value
        LoadingSuccess(
            ContractRequest(
                RentalContract(contract.contractNumber, PushStatus.ACTIVE),
                RentalContractDetails(contract.contractNumber, contract.address),
            ),
        )
    }
}

/** Where the signed-in user's session is kept. */
class SessionStore(val repository: UserAuthRepository)
