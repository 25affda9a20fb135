package de.brinolia.wl.ui.contractarea.contracts.energy

import de.brinolia.wl.functionality.shared.energy.contract.entities.EnergyContract
import de.brinolia.wl.ui.common.ListContentType
import de.brinolia.wl.ui.common.ListItemKey
import de.brinolia.wl.ui.contractarea.contracts.energy.state.AmountError
import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import info.uiNode
import info.uiText
import java.text.NumberFormat
import java.util.Locale

/** Key of each energy contract row: [keySelector] applied to the contract. */
class EnergyContractHeader(keySelector: Function1<*, *>, contracts: List<*>) : ListItemKey(keySelector, contracts)

class EnergyContractKeyProvider(contracts: List<*>) : ListContentType(contracts)

/** An energy contract row: id and monthly advance payment; a tap hands the contract to [onClick]. */
class EnergyContractRenderer(private val contracts: List<*>, private val onClick: (Any?) -> Any?) :
    Function4<Any?, Int, Any?, Int, Unit> {
    override fun invoke(scope: Any?, index: Int, composer: Any?, changed: Int) {
        val contract = contracts[index] as EnergyContract
        uiNode("ListItem", info = mapOf("onClick" to { onClick(contract); Unit })) {
            uiText(contract.id)
            uiText(stringResource(R.string.advance_payment_intro, "${contract.payment.prePayMonthly} €"))
        }
    }
}

/** Shown when a rental contract has no energy contracts. */
object EnergyContractEmptyState {
    @JvmField
    val content: Function3<Any?, Any?, Any?, Unit> = { _, _, _ -> uiNode("Empty") { uiText("No energy contracts") }; Unit }
}

/** Number formats of the energy screens. */
object EnergyFormatters {
    /** A meter reading in German notation, e.g. 1.234,5. */
    @JvmField
    val reading: (Any?) -> String = { value ->
        val format = NumberFormat.getInstance(Locale.GERMANY).apply { maximumFractionDigits = 3 }
        if (value is Number) format.format(value.toDouble()) else value?.toString().orEmpty()
    }
}

/** The message case of each [AmountError]: 1 = too low, 2 = too high. */
object EnergyWhenMappings {
    @JvmField
    val `$SwitchMap$de$brinolia$wl$ui$contractarea$contracts$energy$state$AmountError`: IntArray =
        IntArray(AmountError.values().size).also {
            it[AmountError.TOO_LOW.ordinal] = 1
            it[AmountError.TOO_HIGH.ordinal] = 2
        }
}
