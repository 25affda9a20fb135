/*
 * Builds the contracts overview state from three sources: the shared identity lock's isLocked
 * flow, the local password lock state, and a RefreshLoader that loads the selected rental contract
 * with its energy contracts. While locked, contractsState shows the password lock. Once unlocked,
 * it maps the loader's state to loading, error or loaded, with gas and electricity split by type.
 * onUnlockClick checks the password with a login request under the session's username and, on
 * success, unlocks the shared lock through onIdentityConfirmed.
 */
package de.brinolia.wl.ui.contractarea.contracts.contract.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.EnergyContractRepository
import de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.EnergyContractsMapper
import de.brinolia.wl.functionality.login.data.userauthwhitelabelapi.model.ApiLoginRequest
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.contract.picker.entities.Contract
import de.brinolia.wl.functionality.shared.energy.contract.entities.EnergyContract
import de.brinolia.wl.functionality.shared.energy.contract.entities.EnergyType
import de.brinolia.wl.functionality.shared.user.auth.data.UserAuthRepository
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import de.brinolia.wl.ui.common.loading.refresh.RefreshError
import de.brinolia.wl.ui.common.loading.refresh.RefreshIdle
import de.brinolia.wl.ui.common.loading.refresh.RefreshLoaded
import de.brinolia.wl.ui.common.loading.refresh.RefreshLoader
import de.brinolia.wl.ui.contractarea.contracts.SheetToggle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navigationevent.Navigator

/**
 * The contracts overview: the selected rental contract with its gas and electricity contracts,
 * shown once the user has unlocked them with the account password.
 */
class ContractsViewModel(
    override val navigator: Navigator,
    private val contractsRepository: RentalContractsRepository,
    private val energyRepository: EnergyContractRepository,
    private val authRepository: UserAuthRepository,
    private val identityLock: identity.IdentityLock,
) : ViewModel(), ContractState {
    /**
     * Pairs the contract with its energy contracts so that one loader success carries both.
     */
    private data class Overview(val contract: Contract, val energy: List<EnergyContract>)

    val coroutineScope: CoroutineScope get() = viewModelScope
    override val fieldState = ContractFieldState(viewModelScope)
    /**
     * Starts as an empty PasswordRequired, so the password field shows before any input.
     */
    private val lock = MutableStateFlow<PasswordLockState>(PasswordRequired())
    override val passwordLock: StateFlow<PasswordLockState> get() = lock

    /**
     * Runs on each refresh. It reads the selected contract once, then fetches that contract's
     * energy contracts.
     */
    private val loader = RefreshLoader<Overview>(viewModelScope) {
        when (val selected = contractsRepository.contracts.first()) {
            is LoadingSuccess -> {
                // Energy contracts are fetched by the contract's id and mapped to entities.
                val energy = NetworkFlows.load({ it: de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.model.ApiEnergyContracts ->
                    EnergyContractsMapper.toEntity(it).energyContracts
                }) { energyRepository.api.getEnergyContracts(selected.value.id) }
                // A non-success result of the energy load is returned unchanged, so the loader
                // receives that error or failure instead of an Overview.
                if (energy is LoadingSuccess) LoadingSuccess(Overview(selected.value, energy.value)) else energy
            }
            else -> selected
        }
    }

    /**
     * While isLocked is true, the lock state is emitted whatever the loader holds. For example,
     * locked with PasswordRequired("ab") shows that field with "ab". Eager sharing starts
     * collecting at once, and ContractsLoading is the value until the first combination.
     */
    val contractsState: StateFlow<ContractsState> =
        combine(identityLock.isLocked, lock, loader.state) { locked, lockState, refresh ->
            if (locked) lockState else when (refresh) {
                // Idle (nothing loaded yet) is shown as loading.
                RefreshIdle -> ContractsLoading
                is RefreshError -> ContractsError(refresh.reason)
                is RefreshLoaded -> ContractsLoaded(
                    rentalContract = refresh.data.contract,
                    gasContracts = refresh.data.energy.filter { it.type == EnergyType.GAS },
                    electricityContracts = refresh.data.energy.filter { it.type == EnergyType.ELECTRICITY },
                    isRefreshing = refresh.isRefreshing,
                    error = refresh.errorReason,
                )
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, ContractsLoading)

    fun onRentalContractClick() = navigator.navigate("rental_contract_screen")

    fun onGasContractClick(contract: EnergyContract) = openEnergyContract(contract)

    fun onElectricityContractClick(contract: EnergyContract) = openEnergyContract(contract)

    /**
     * The route carries the id and the enum name of the type. For example, id 42 of type GAS gives
     * "energy_contract_screen/42/GAS".
     */
    private fun openEnergyContract(contract: EnergyContract) =
        navigator.navigate("energy_contract_screen/${contract.id}/${contract.type.name}")

    fun onRefresh() = loader.refresh()

    fun onPasswordInputChange(password: String) {
        // Each input change clears an earlier error flag.
        lock.value = PasswordRequired(password, isError = false)
    }

    /** Checks the typed password against the server with the signed-in user's name. */
    fun onUnlockClick(mode: IdentityLock.UnlockMode) {
        // Uses the password carried by the mode if there is one, and otherwise the lock's current
        // password. PasswordNotRequired or a ContractAction with no password in the lock returns
        // without any request.
        val password = (mode as? PasswordRequired)?.password ?: (lock.value as? PasswordRequired)?.password ?: return
        // Without a signed-in session, nothing is checked.
        val username = authRepository.currentSession.value?.username ?: return
        viewModelScope.launch {
            // A thrown exception or a response that is not successful both count as a wrong
            // password.
            val ok = runCatching { authRepository.whiteLabelApi.get().login(ApiLoginRequest(username, password)).isSuccessful }
                .getOrDefault(false)
            // On failure, keeps the typed password and sets the error flag.
            if (ok) onIdentityConfirmed() else lock.value = PasswordRequired(password, isError = true)
        }
    }

    /**
     * Also reached through NavigateAction when the identity was confirmed elsewhere.
     */
    fun onIdentityConfirmed() {
        identityLock.unlock()
        // Resets the lock to an empty field, so the typed password is not kept after unlocking.
        lock.value = PasswordRequired()
    }
}

/** The rental contract details with an info sheet; the contact entry opens the contact screen. */
class ContractDetailsViewModel(val navigator: Navigator) : ViewModel() {
    val infoSheet = SheetToggle()
}
