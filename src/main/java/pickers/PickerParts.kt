package pickers

import androidx.compose.runtime.Composer
import androidx.compose.ui.r_2
import info.uiNode
import info.uiText

object PickerParts {
    /** A row showing [label] and the chosen [value] (none yet: just the label); a click opens the picker. */
    @JvmStatic
    fun PickerRow(changed: Int, composer: Composer?, modifier: r_2?, label: String?, value: String?, onClick: Function0<*>?) {
        uiNode("Row", modifier, mapOf("onClick" to onClick)) {
            uiText(label)
            uiText(value)
        }
    }
}
