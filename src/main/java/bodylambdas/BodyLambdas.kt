/*
 * Provides function objects that compose screen and card bodies when invoked with a composer and a
 * changed value, always returning Unit. CardBodyLambda stores four untyped values and casts them
 * back according to index: 28 draws the meter reading form inside a pull-to-refresh node, and any
 * other index draws the former renter card. EnergyBodyLambda draws the energy contract figures,
 * meter readings and document buttons from the state it captured. ConstantActionLambda is a no-op
 * action.
 */
package bodylambdas

import androidx.compose.ui.r_2
import de.brinolia.wl.R
import de.brinolia.wl.functionality.shared.energy.contract.entities.ContractDocumentInfo
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyContentState
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyScreenState
import de.brinolia.wl.ui.former.renter.meter.reading.MeterItem
import de.brinolia.wl.ui.former.renter.meter.reading.state.MeterReadingContentState
import de.brinolia.wl.ui.former.renter.meter.reading.state.MeterReadingScreenState
import domain.FormerRenterInfo
import androidx.compose.ui.res.stringResource
import info.uiButton
import info.uiImage
import info.uiNode
import info.uiText

/** An action that does nothing (a screen's secondary button that is not offered). */
class ConstantActionLambda(private val index: Int) : () -> Unit {
    /**
     * Returns Unit with no side effect, whatever the index.
     */
    override fun invoke() = Unit
}

/**
 * A card or screen body ([index] picks which): 28 is the move-out meter reading form
 * ([first] the state, then onRefresh, onMeterChange, onSubmitClick); the four-argument form is
 * the former renter card ([first] onClick, then modifier, info, image).
 */
class CardBodyLambda private constructor(
    private val index: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * Stores index -1, so invoke takes the card branch: first is the click handler, second the
     * modifier, third the info and fourth the image.
     */
    constructor(onClick: kotlin.jvm.functions.Function0<Unit>, modifier: r_2?, info: FormerRenterInfo, image: Any?) :
        this(-1, onClick, modifier, info, image)

    /**
     * The caller's index is stored unchanged, and only 28 selects the form branch in invoke.
     */
    constructor(
        state: MeterReadingScreenState, onRefresh: kotlin.jvm.functions.Function0<Unit>,
        onMeterChange: kotlin.jvm.functions.Function2<*, *, *>, onSubmitClick: kotlin.jvm.functions.Function0<Unit>, index: Int,
    ) : this(index, state, onRefresh, onMeterChange, onSubmitClick)

    /**
     * The cast of third to a two-argument function cannot be checked at runtime, so the warning is
     * suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (index == 28) {
            val state = first as MeterReadingScreenState
            // The refresh callback goes into the node's info map, and all form content is nested
            // inside so the pull gesture covers it.
            uiNode("PullRefresh", info = mapOf("onRefresh" to second)) {
                // Any state other than MeterReadingContentState draws only the empty refresh
                // container, with no rows and no submit button.
                if (state is MeterReadingContentState) {
                    val item = MeterItem(state.meters, third as (Any?, Any?) -> Unit)
                    // One MeterItem serves the whole list and is called once per index: three
                    // meters give calls with 0, 1 and 2. An empty list draws no rows, but the
                    // submit button still appears.
                    state.meters.indices.forEach { item(null, it, composer, 0) }
                    // fourth is passed on as the click handler, and the state decides whether the
                    // button is enabled.
                    uiButton(stringResource(R.string.meter_reading_submit_button), fourth, enabled = state.isSubmitEnabled)
                }
            }
        } else {
            val info = third as FormerRenterInfo
            // The click handler is attached to the whole column, so a tap anywhere on the card
            // triggers it.
            uiNode("Column", second as r_2?, mapOf("onClick" to first)) {
                uiImage(fourth)
                uiText(info.contactPerson)
                uiText(info.address)
                uiText(info.integrationNumber)
            }
        }
        return Unit
    }
}

/** The energy contract screen's body: payments, meter readings and the invoices to download. */
class EnergyBodyLambda(
    private val state: EnergyScreenState,
    private val onRefresh: kotlin.jvm.functions.Function0<Unit>,
    private val onDownloadClick: kotlin.jvm.functions.Function1<ContractDocumentInfo, Unit>,
    private val index: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        uiNode("PullRefresh", info = mapOf("onRefresh" to onRefresh)) {
            // Only the content state shows figures; any other state leaves the refresh container
            // empty.
            if (state is EnergyContentState) {
                val contract = state.contract
                val payment = contract.payment
                // Each amount is put after its label with its default string form and a euro sign,
                // and no number formatting is applied.
                uiText("${stringResource(R.string.energy_invoices_monthly_label)}: ${payment.prePayMonthly} €")
                uiText("${stringResource(R.string.energy_invoices_yearly_label)}: ${payment.prePayYearly} €")
                uiText("${stringResource(R.string.energy_invoices_year_cost_label)}: ${payment.yearCost} €")
                if (payment.hasOverPayment) {
                    uiText("${stringResource(R.string.energy_invoices_credit_label)}: ${payment.overPayment} €")
                    // If the date cannot be parsed, the parse returns null and the credit date
                    // line is left out, while the credit amount still shows.
                    dateformat.DateFormatter.parse(payment.overPaymentDate)?.let {
                        uiText("${stringResource(R.string.energy_invoices_credit_date_label)}: ${sections.Sections.formatDate(it)}")
                    }
                }
                contract.meters.forEach { uiText("${stringResource(R.string.meter_reading_last_reading_label)}: ${it.reading}") }
                // Each button's closure captures its own document, so a tap downloads exactly that
                // one.
                contract.documents.forEach { document -> uiButton(document.name, { onDownloadClick(document) }) }
            }
        }
        return Unit
    }
}
