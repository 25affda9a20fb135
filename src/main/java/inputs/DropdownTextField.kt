package inputs

import androidx.compose.ui.r_2
import info.uiContent
import info.uiNode

/**
 * A read-only text field showing the chosen [value], with [trailingIcon] (the expand arrow) and
 * the [menu] of choices; the other parameters are the usual text field options.
 */
fun DropdownTextField(
    value: String, label: String?, onValueChange: Function1<*, *>, modifier: r_2?, trailingIcon: Any?, leadingIcon: Any?,
    menu: Any?, enabled0: Boolean, readOnly: Boolean, singleLineOff: Boolean, maxLines: Int, isError: Boolean,
    errorText: String?, enabled: Boolean, p14: Any?, p15: Any?, keyboardOptions: Any?, keyboardActions: Any?,
    p18: Any?, p19: Any?, composer: Any?, changed: Int, changed1: Int, defaults: Int,
) {
    val info = linkedMapOf<String, Any?>("text" to value, "placeholder" to label, "onValueChange" to onValueChange, "readOnly" to readOnly)
    if (!enabled) info["enabled"] = false
    if (errorText != null) info["error"] = errorText
    uiNode("TextField", modifier, info) {
        uiContent(trailingIcon)
        uiContent(menu)
    }
}
