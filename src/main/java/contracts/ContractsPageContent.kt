/*
 * Emits the contracts tab of the contract area inside a pull-to-refresh box. The content depends
 * on ContractsState: a password lock shows an optional password field and an unlock button, a
 * loaded state shows the picker's selected contract and rows for the rental, gas and electricity
 * contracts, and an error shows its message. contractRows emits one clickable row per energy
 * contract for both energy lists.
 */
package contracts

import composeslot.ComposeSlot
import composeslot.button
import composeslot.field
import composeslot.node
import composeslot.res
import composeslot.text
import de.brinolia.wl.R
import de.brinolia.wl.functionality.shared.energy.contract.entities.EnergyType
import de.brinolia.wl.functionality.shared.energy.contract.entities.EnergyContract
import de.brinolia.wl.ui.contractarea.contractheader.state.ContractPickerState
import de.brinolia.wl.ui.contractarea.contracts.contract.state.ContractsError
import de.brinolia.wl.ui.contractarea.contracts.contract.state.ContractsLoaded
import de.brinolia.wl.ui.contractarea.contracts.contract.state.ContractsState
import de.brinolia.wl.ui.contractarea.contracts.contract.state.IdentityLock
import de.brinolia.wl.ui.contractarea.contracts.contract.state.PasswordLockState
import de.brinolia.wl.ui.contractarea.contracts.contract.state.PasswordRequired

/**
 * The contracts tab under pull-to-refresh. While locked: the password field (when one is needed)
 * and the unlock button, which hands the lock state to [onRequestUnlock]. Once loaded: the
 * selected contract of the picker, the rental contract and the gas and electricity contracts, each
 * opening its details.
 */
class ContractsPageContent(
    private val pickerState: ContractPickerState,
    private val contractsState: ContractsState,
    private val onPasswordChange: (String) -> Unit,
    private val onRequestUnlock: (IdentityLock.UnlockMode) -> Unit,
    private val onRefresh: () -> Unit,
    private val onRentalContractClick: () -> Unit,
    private val onGasContractClick: (Nothing) -> Unit,
    private val onElectricityContractClick: (Nothing) -> Unit,
) : ComposeSlot() {
    /**
     * The suppression covers the casts of the gas and electricity handlers to accept an
     * EnergyContract.
     */
    @Suppress("UNCHECKED_CAST")
    override fun content(scope: Any?) {
        // The refresh indicator runs only for a loaded state that is refreshing; locked and error
        // states never show it.
        val refreshing = contractsState is ContractsLoaded && contractsState.isRefreshing
        node("PullRefreshBox", info = mapOf("refreshing" to refreshing, "onRefresh" to onRefresh)) {
            when (val state = contractsState) {
                is PasswordLockState -> node("Column") {
                    // Only PasswordRequired shows the field; its error text appears just when
                    // isError is set, and other lock states show the button alone.
                    if (state is PasswordRequired) {
                        field(state.password, res(R.string.contract_password_field_label), onPasswordChange, if (state.isError) res(R.string.contract_password_wrong) else null)
                    }
                    // The lock state itself is handed to onRequestUnlock.
                    button(res(R.string.contract_password_unlock_button), { onRequestUnlock(state) })
                }
                is ContractsLoaded -> node("Column") {
                    // Shows the selected contract's address, or its number when the address is
                    // null; nothing when no contract is selected.
                    pickerState.selected?.let { text(it.address ?: it.contractNumber) }
                    // The rental row appears only when a rental contract exists; its click takes
                    // no argument.
                    state.rentalContract?.let { contract ->
                        node("ListItem", info = mapOf("text" to contract.contractNumber, "onClick" to onRentalContractClick))
                    }
                    // The handlers are declared with a Nothing parameter, so they are cast to take
                    // an EnergyContract before rows can pass one.
                    contractRows(state.gasContracts, onGasContractClick as (EnergyContract) -> Unit)
                    contractRows(state.electricityContracts, onElectricityContractClick as (EnergyContract) -> Unit)
                }
                is ContractsError -> text(state.error.message)
                else -> Unit
            }
        }
    }

    private fun contractRows(contracts: List<EnergyContract>, onClick: (EnergyContract) -> Unit) {
        for (contract in contracts) {
            // GAS gets the gas label; every other type gets the electricity label.
            val label = if (contract.type == EnergyType.GAS) R.string.energy_type_gas else R.string.energy_type_electricity
            // A row's text is only its type label, so two contracts of one type read alike; the
            // click hands that row's contract to onClick.
            node("ListItem", info = mapOf("text" to res(label), "onClick" to { onClick(contract) }))
        }
    }
}
