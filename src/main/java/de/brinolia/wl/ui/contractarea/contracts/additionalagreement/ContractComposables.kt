package de.brinolia.wl.ui.contractarea.contracts.additionalagreement

import agreements.AdditionalAgreement
import de.brinolia.wl.ui.contractarea.contracts.additionalagreement.state.AgreementLoaded
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.CostsLoaded
import de.brinolia.wl.ui.contractarea.contracts.consumption.state.ConsumptionLoaded
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyLoaded
import de.brinolia.wl.ui.contractarea.contracts.energy.state.SupplierLink
import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import de.brinolia.wl.ui.contractarea.contracts.instalment.payment.state.PaymentLoaded
import additionalcosts.AdditionalCostsItem
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.invoiceTypeLabel
import de.brinolia.wl.ui.contractarea.contracts.consumption.ConsumptionListContent
import info.uiButton
import info.uiNode
import info.uiText

/** A top bar with a back button calling [onBack]; [kind] tells the call sites apart. */
class BackNavigation(private val onBack: Function0<*>, val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        uiNode("TopBar") { uiButton(null, onBack, kind = "IconButton") }
    }
}

/** The top bar of a screen: back calls [onNavIconClick]; kind 18 = the energy contract's invoices. */
class TopBarLambda(private val onNavIconClick: Function<*>, val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        uiNode("TopBar") {
            uiButton(stringResource(R.string.app2_back), onNavIconClick, kind = "IconButton")
            uiText(stringResource(R.string.energy_contract_invoices_button))
        }
    }
}

/** The top bar of a screen with a state (kind 16 = district): back calls [onNavIconClick]. */
class TopBarBlock(val kind: Int, private val state: Any?, private val onNavIconClick: Function0<*>) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        uiNode("TopBar", info = mapOf("state" to state)) { uiButton(null, onNavIconClick, kind = "IconButton") }
    }
}

/** A bottom bar with one button; kind 29 = the registration's inquiry button. */
class BottomBarLambda(val kind: Int, private val state: Any?, private val onClick: Function<*>) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        uiNode("BottomBar", info = mapOf("state" to state)) { uiButton("Inquiry", onClick) }
    }
}

/** The save bar of a form (kind 26 = profile contact data): the button calls [onSaveClick]. */
class SaveActionBar(val kind: Int, private val state: Any?, private val onSaveClick: Function0<*>) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        uiNode("BottomBar", info = mapOf("state" to state)) { uiButton("Save", onSaveClick) }
    }
}

/** The content of a contract scaffold around [content] (kind 29 = the callback screen). */
class AgreementComposableLambda(private val content: Any?, val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        uiNode("Content", info = mapOf("kind" to kind, "content" to content))
    }
}

/**
 * The loaded content of a contract screen's pull-to-refresh box: one row per entry, a tap hands
 * the entry to [onClick]. [kind]: 1 agreements, 2 additional costs, 5 consumption (its period tabs
 * hand the period's index to [onClick]), 7 energy contract (its supplier opens a dialog), 9 instalments, 10 appointments. Other
 * states show nothing.
 */
class ContractContent(val kind: Int, private val state: Any?, private val onClick: Function<*>) :
    Function3<Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        if (kind == 1) {
            // The agreements: one original row per agreement.
            val items = (state as? AgreementLoaded)?.items ?: return
            val rows = AdditionalAgreementItemContent(items, onClick as (AdditionalAgreement) -> Unit)
            androidx.compose.foundation.lazy.n_2.a(
                null, null, null, false, null, null, null, true,
                { list: androidx.compose.foundation.lazy.LazyListScope -> list.items(items.size, null, null, rows) },
                composer, 0, 0,
            )
            return
        }
        if (kind == 9) {
            // The instalment plan: paid groups, or the open banner and the open groups (StateLambda 1).
            val content = (state as? PaymentLoaded)?.content ?: return
            androidx.compose.foundation.lazy.n_2.a(
                null, null, null, false, null, null, null, true,
                de.brinolia.wl.ui.contractarea.contracts.energy.state.StateLambda(1, content, onClick), composer, 0, 0,
            )
            return
        }
        if (kind == 5) {
            // The consumption list: the period tabs, then one card per reading (ConsumptionListContent).
            val loaded = state as? ConsumptionLoaded ?: return
            val onItemIndex = { index: Int -> (onClick as (Any?) -> Any?)(index); Unit }
            androidx.compose.foundation.lazy.n_2.a(
                null, null, null, false, null, null, null, true, ConsumptionListContent(loaded.items, onItemIndex), composer, 0, 0,
            )
            return
        }
        if (kind == 7) {
            // The energy contract: its advance payment, its supplier (a tap hands the supplier's
            // dialog to onClick) and the last reading of each meter.
            val loaded = state as? EnergyLoaded ?: return
            uiNode("Column", info = mapOf("kind" to kind)) {
                uiText(stringResource(R.string.advance_payment_intro, "${loaded.contract.payment.prePayMonthly} €"))
                loaded.supplier?.let { supplier ->
                    uiNode("ListItem", info = mapOf("onClick" to { (onClick as (Any?) -> Any?)(SupplierLink(supplier, true)); Unit })) {
                        uiText(stringResource(R.string.administration_screen_energy_supplier_label_value))
                        uiText(supplier)
                    }
                }
                loaded.contract.meters.forEach { uiText("${stringResource(R.string.meter_reading_last_reading_label)}: ${it.reading}") }
            }
            return
        }
        val entries: List<*> = when (kind) {
            1 -> (state as? AgreementLoaded)?.items
            2 -> (state as? CostsLoaded)?.items
            else -> (state as? Iterable<*>)?.toList()
        } ?: emptyList<Any?>()
        uiNode("Column", info = mapOf("kind" to kind)) {
            for (entry in entries) {
                val click: () -> Unit = {
                    when (onClick) {
                        is Function1<*, *> -> (onClick as (Any?) -> Any?)(entry)
                        is Function0<*> -> onClick()
                    }
                }
                uiNode("ListItem", info = mapOf("onClick" to click)) {
                    if (entry is AdditionalCostsItem) {
                        uiText(invoiceTypeLabel(entry.type))
                        uiText(entry.title)
                    } else {
                        uiText(entry.toString())
                    }
                }
            }
        }
    }
}
