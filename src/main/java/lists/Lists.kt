package lists

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import androidx.compose.ui.r_2
import choices.ChoiceStyle
import climate.ClimateType
import info.uiButton
import info.uiContent
import info.uiNode
import info.uiText

object ListHelper {
    fun <T> toSingletonList(item: T): List<T> = listOf(item)
}

object ListDialogs {
    /** A dialog with [title] listing [items]; its buttons close it ([onDismiss]) or confirm ([onConfirm]). */
    @JvmStatic
    fun ListSelectionDialog(title: String?, items: List<*>?, onDismiss: Function0<*>?, onConfirm: Function0<*>?, composer: Composer?, changed: Int) {
        uiNode("Dialog", info = mapOf("onDismissRequest" to onDismiss)) {
            uiText(title)
            items.orEmpty().forEach { uiText(it?.toString()) }
            uiButton("OK", onConfirm)
        }
    }
}

object ScrollableLists {
    /** A vertically scrolling column around [content]. */
    @JvmStatic
    fun VerticalList(
        modifier: r_2?, state: Any?, reverse: Boolean, contentPadding: Any?, arrangement: Any?, flingBehavior: Any?,
        content: Any?, composer: Composer?, changed: Int, defaults: Int,
    ) {
        uiNode("Column", modifier, mapOf("scrollable" to true)) { uiContent(content, null) }
    }
}

object ListParts {
    /** The measured values to choose from ([types], temperature first); [selected] is marked, a click picks one. */
    @JvmStatic
    fun ClimateSelection(types: List<*>?, selected: ClimateType?, onSelect: Function1<*, *>, composer: Composer?, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val select = onSelect as (Any?) -> Any?
        uiNode("Row") {
            (types ?: ClimateType.entries).forEach { type ->
                uiNode("Chip", info = mapOf("text" to type.toString(), "checked" to (type == selected), "onClick" to { select(type) }))
            }
        }
    }

    /** The salutations' labels, by position (the mini registration offers the first three). */
    private val salutationLabels = listOf(R.string.app2_salutation_1, R.string.app2_salutation_2, R.string.app2_salutation_3)

    /** [label] over [options] as choices; [selection] is marked, a click hands the option to [onChange]. */
    @JvmStatic
    fun ChoiceList(
        modifier: r_2?, label: String?, options: List<*>?, selection: Any?, isError: Boolean, enabled: Boolean,
        onChange: Function1<*, *>?, style: ChoiceStyle?, composer: Composer?, changed: Int, defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val change = onChange as ((Any?) -> Any?)?
        uiNode("Column", modifier) {
            uiText(label)
            options.orEmpty().forEach { option ->
                uiNode("RadioButton", info = mapOf("text" to labelOf(option), "checked" to (option == selection), "onClick" to { change?.invoke(option) }))
            }
        }
    }

    private fun labelOf(option: Any?): String =
        salutationLabels.getOrNull((option as? app.codes.Salutation)?.ordinal ?: -1)?.let { stringResource(it) } ?: (option?.javaClass?.methods?.firstOrNull { it.name == "getLabel" && it.parameterCount == 0 }?.invoke(option) as? String)
            ?: option.toString()
}
