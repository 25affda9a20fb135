package pickers

import androidx.compose.runtime.Composer
import de.brinolia.wl.ui.common.DateRange
import de.brinolia.wl.ui.contractarea.contracts.sepa.repeat.state.MandateEditable
import info.uiNode
import info.uiText

object Pickers {
    /** The mandate still to be granted: its holder and the box that grants it ([onChange] gets the new state). */
    @JvmStatic
    fun mandateForm(mandate: MandateEditable, onChange: Function1<*, *>, composer: Composer?, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val change = onChange as (Any?) -> Any?
        uiNode("Column") {
            uiText(mandate.info.holder)
            uiNode("Checkbox", info = mapOf("checked" to mandate.isConfirmed, "onCheckedChange" to { checked: Boolean -> change(checked) }))
        }
    }

    /** [label] and a date picker limited to [range] (millis); [onSelect] gets the picked date. */
    @JvmStatic
    fun dateRange(label: String?, range: DateRange, selected: Any?, onSelect: Function1<*, *>, composer: Composer?, changed: Int, defaults: Int) {
        uiNode("Column") {
            uiText(label)
            uiNode("DatePicker", info = mapOf("start" to range.start, "end" to range.end, "selected" to selected, "onValueChange" to onSelect))
        }
    }
}
