package refreshcontent

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import de.brinolia.wl.ui.contractarea.contracts.prepayment.state.PrepaymentDefault
import info.uiButton
import info.uiField
import info.uiNode
import info.uiText
import java.text.NumberFormat
import java.util.Locale

/**
 * The content of a pull-to-refresh box: the prepayment change for variant 3, else the screen [model]
 * with its handlers, as a "Content" node whose info holds them. The screens pass their values in two orders, told apart by [variant].
 */
class RefreshContentLambda private constructor(
    val variant: Int,
    private val model: Any?,
    private val handlers: List<Any?>,
) : Function3<Any?, Any?, Any?, Unit> {
    constructor(model: Any?, first: Any?, second: Any?, third: Any?, variant: Int) :
        this(variant, model, listOf(first, second, third))

    constructor(variant: Int, model: Any?, first: Any?, second: Any?, third: Any?) :
        this(variant, model, listOf(first, second, third))

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        if (variant == 3 && model is PrepaymentDefault) return prepayment(model)
        uiNode("Content", info = mapOf("state" to model, "handlers" to handlers, "variant" to variant))
    }

    /**
     * Variant 3, the prepayment change: one choice per option (the first handler takes it), the
     * amount of the chosen one (the second takes the typed amount) and the button (the third).
     */
    @Suppress("UNCHECKED_CAST")
    private fun prepayment(model: PrepaymentDefault) {
        val onSelect = handlers[0] as (Any?) -> Any?
        val onAmount = handlers[1] as (Any?) -> Any?
        val format = NumberFormat.getInstance(Locale.GERMANY).apply { minimumFractionDigits = 2; maximumFractionDigits = 2 }
        // The text typed for the chosen option, kept as typed; only text that parses reaches the amounts.
        val typed = remember(model.selectedOption) { mutableStateOf<String?>(null) }
        val parse = { text: String -> text.trim().replace(".", "").replace(',', '.').toDoubleOrNull() }
        uiNode("Column") {
            for (option in model.options) {
                val select = { onSelect(option); Unit }
                uiNode("RadioButton", info = mapOf("checked" to (option == model.selectedOption), "onClick" to select)) { uiText(option.label) }
            }
            val shown = typed.value ?: model.selectedOption?.let { model.amounts[it] }?.let { format.format(it) }
            val amount = shown?.let(parse)
            val onValueChange = { text: String ->
                typed.value = text
                parse(text)?.let { onAmount(it) }
                Unit
            }
            uiField(shown, stringResource(R.string.advance_payment_amount_label), onValueChange)
            uiButton(stringResource(R.string.advance_payment_submit_button), handlers[2], enabled = amount != null && amount > 0.0)
        }
    }
}
