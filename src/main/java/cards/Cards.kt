package cards

import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.r_2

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

/** The card of one consumption entry. */
fun ConsumptionEntryCard(entry: Any?, modifier: r_2?, composer: Composer?, changed: Int) {
    emitNode(composer, "Card", modifier.asModifier(), mapOf("text" to entry?.toString()))
}
