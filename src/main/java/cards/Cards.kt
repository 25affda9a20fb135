package cards

import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.r_2
import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R

/** A card in a list of cards, known by its id. */
data class CardItem(val id: String, val title: String)

object CardParts {
    /** A card with a [title], a [value] and up to three lines under it. */
    @JvmStatic
    fun ValueCard(
        modifier: r_2?, title: String?, value: Any?,
        firstText: String?, secondText: String?, thirdText: String?,
        composer: Composer?, changed: Int,
    ) {
        emitNode(composer, "Card", modifier.asModifier()) {
            listOf(title, value?.toString(), firstText, secondText, thirdText).filterNotNull().forEach {
                emitNode(composer, "Text", info = mapOf("text" to it))
            }
        }
    }
}

object InfoCards {
    /** A card that opens more information when clicked. */
    @JvmStatic
    fun InfoCard(onClick: Function0<*>?, composer: Composer?, changed: Int) {
        emitNode(composer, "Card", info = mapOf("contentDescription" to "Info", "onClick" to onClick))
    }
}

/** The card of one consumption entry: its kind, the amount in its unit, the period and the reading's date. */
fun ConsumptionEntryCard(entry: Any?, modifier: r_2?, composer: Composer?, changed: Int) {
    val header = entry as consumption.ConsumptionHeader
    val amount = (header.currentConsumption as? consumption.ConsumptionState.Value)?.amount
    emitNode(composer, "Card", modifier.asModifier()) {
        emitNode(composer, "Text", info = mapOf("text" to header.typeName))
        if (amount != null) {
            val shown = java.text.NumberFormat.getInstance(java.util.Locale.GERMANY).format(amount)
            emitNode(composer, "Text", info = mapOf("text" to "$shown ${header.unit}"))
        }
        emitNode(composer, "Text", info = mapOf("text" to header.period))
        dateformat.DateFormatter.parse(header.date)?.let {
            emitNode(composer, "Text", info = mapOf("text" to stringResource(R.string.consumption_date, sections.Sections.formatDate(it))))
        }
    }
}
