package datacards

import carddata.CardData
import composeslot.ComposeSlot
import composeslot.node
import composeslot.text

/** The inside of a data card ([variant] 16): the label and, when present, the value. */
class DataCardContent(private val data: CardData, val variant: Int) : ComposeSlot() {
    override fun content(scope: Any?) {
        node("Column") {
            text(data.label)
            text(data.value)
        }
    }
}
