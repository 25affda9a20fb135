package indicators

import androidx.compose.ui.r_2
import info.uiNode

/** A small badge with [text] (e.g. a count) on an icon's corner. */
fun TextBadge(modifier: r_2, text: String, background: Any?, contentColor: Any?) {
    uiNode("Badge", modifier, mapOf("text" to text))
}
