package session

import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.user.auth.data.UserAuthRepository
import kotlinx.coroutines.flow.Flow

object SessionFlows {
    /** The contract the session works on, loading it on first collection. */
    fun observe(repository: RentalContractsRepository): Flow<LoadingState<*>> = repository.contracts
}

/** Where the signed-in user's session is kept. */
class SessionStore(val repository: UserAuthRepository)
