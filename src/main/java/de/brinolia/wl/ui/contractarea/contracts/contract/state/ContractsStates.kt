package de.brinolia.wl.ui.contractarea.contracts.contract.state

import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.functionality.shared.contract.picker.entities.Contract
import de.brinolia.wl.functionality.shared.energy.contract.entities.EnergyContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import navigationevent.Navigator

/** Unlocking the contracts, which stay hidden until the user confirms who they are. */
object IdentityLock {
    /** What an unlock request carries: the lock state shown, or the mapped [ContractAction]. */
    interface UnlockMode
}

/** The contracts screen: locked, loading, failed or loaded. */
sealed interface ContractsState

/** The contracts screen once unlocked. */
sealed interface ContractsDataState : ContractsState

object ContractsLoading : ContractsDataState

data class ContractsError(val error: ErrorReason) : ContractsDataState

data class ContractsLoaded(
    val rentalContract: Contract?,
    val gasContracts: List<EnergyContract>,
    val electricityContracts: List<EnergyContract>,
    val isRefreshing: Boolean = false,
    val error: ErrorReason? = null,
) : ContractsDataState

/** Locked contracts: with a password field, or unlocked by device credentials alone. */
sealed class PasswordLockState : ContractsState, IdentityLock.UnlockMode

data class PasswordRequired(val password: String = "", val isError: Boolean = false) : PasswordLockState()

object PasswordNotRequired : PasswordLockState()

/** The lock states under the names the keyboard action uses. */
typealias ContractNoneState = PasswordNotRequired
typealias ContractActiveState = PasswordRequired

/** How the keyboard's done action asks to unlock. */
enum class ContractAction : IdentityLock.UnlockMode { NO_CONTRACT, ACTIVE_CONTRACT }

/** A contract screen whose actions open energy contracts and edit the contact phone number. */
interface ContractState {
    val navigator: Navigator
    val fieldState: ContractFieldState

    /** The lock shown while the contracts are hidden (the password section reads it). */
    val passwordLock: StateFlow<PasswordLockState>
}

/** The contact phone number field and the scope its changes are saved in. */
class ContractFieldState(val scope: CoroutineScope) {
    val phoneNumber = MutableStateFlow("")
    val savedPhoneNumber = MutableStateFlow<String?>(null)
}

/** A change of the contact field: save the typed number or reset it to the saved one. */
enum class ContractFieldChange { SAVE, RESET }
