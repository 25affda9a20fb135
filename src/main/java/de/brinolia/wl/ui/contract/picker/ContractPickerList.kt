package de.brinolia.wl.ui.contract.picker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import de.brinolia.wl.functionality.shared.contract.picker.entities.Contract
import de.brinolia.wl.ui.contract.picker.state.ContractPickerContentState
import de.brinolia.wl.ui.contract.picker.state.ContractPickerViewState

/** Content type of each contract row: all rows are of one kind. */
class ContractPickerHolder(private val contracts: List<Contract>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = "contract"
}

/**
 * One contract row: number and address; a tap hands the loaded contracts and the contract to
 * [onClick]. The selected contract is marked "selected".
 */
class ContractPickerRenderer(
    private val contracts: List<Contract>,
    private val state: ContractPickerViewState,
    private val onClick: Function2<Any?, Any?, Any?>,
) : Function4<Any?, Int, Any?, Int, Unit> {
    override fun invoke(scope: Any?, index: Int, composer: Any?, changed: Int) {
        val contract = contracts[index]
        val loaded = (state as? ContractPickerContentState)?.content
        Column(Modifier.clickable { onClick(loaded, contract) }) {
            Text(contract.contractNumber)
            contract.address?.let { Text(it) }
            if (loaded?.selected == contract) Text("selected")
        }
    }
}
