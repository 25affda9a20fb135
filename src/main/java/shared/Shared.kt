package shared

import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.r_2
import de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.model.ApiAdvertisementField
import de.brinolia.wl.ui.contractarea.contracts.consumption.ConsumptionListContent
import de.brinolia.wl.ui.contractarea.contracts.consumption.state.ConsumptionItems
import de.brinolia.wl.ui.contractarea.contracts.consumption.state.ConsumptionListState
import dialogbuttons.DialogButton
import dialogs.AppDialog

/** A filled-in field of an advertisement's form; a demo advertisement's fields are marked. */
data class AdvertisementFormField(val id: Int, val label: String, val value: String, val isRequired: Boolean, val isDemo: Boolean)

fun ApiAdvertisementField.toFormField(isDemo: Boolean) =
    AdvertisementFormField(fieldId, label.orEmpty(), value.orEmpty(), isRequired == true, isDemo)

/** A dialog with a title, a text, an optional image and up to two buttons; [closeClick] closes it. */
fun MessageDialog(
    title: String,
    text: CharSequence,
    image: Any?,
    imageDescription: String?,
    variant: Int,
    button: DialogButton?,
    secondButton: DialogButton?,
    closeClick: () -> Unit,
) = AppDialog(title, text, image, button, secondButton, closeClick)

object SharedParts {
    /** Grey boxes standing in for the district's content while it loads. */
    @JvmStatic
    fun DistrictPlaceholder(modifier: r_2?, composer: Any?, changed: Int) {
        emitNode(composer as Composer?, "Placeholder", modifier.asModifier(), mapOf("contentDescription" to "district"))
    }

    /** A clickable row with [title] and [subtitle]. */
    @JvmStatic
    fun ActionRow(changed: Int, composer: Any?, modifier: r_2?, title: String, subtitle: String?, onClick: Function0<*>) {
        emitNode(composer as Composer?, "ListItem", modifier.asModifier(), mapOf("text" to title, "onClick" to onClick)) {
            emitNode(null, "Text", info = mapOf("text" to title))
            if (subtitle != null) emitNode(null, "Text", info = mapOf("text" to subtitle))
        }
    }
}

/**
 * A lazy list item; [kind] 12 is the consumption list's header: one tab per period, a click
 * hands the period's index to [onItemIndex].
 */
class SharedItemContent(private val kind: Int, private val state: ConsumptionListState, private val onItemIndex: (Int) -> Unit) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val labels = (state as? ConsumptionItems)?.periodLabels.orEmpty()
        val select = ConsumptionListContent(onItemIndex, state)
        emitNode(composer as Composer?, "Row", info = mapOf("kind" to kind)) {
            for (label in labels) emitNode(null, "Tab", info = mapOf("text" to label, "onClick" to { select(label) }))
        }
        return Unit
    }
}
