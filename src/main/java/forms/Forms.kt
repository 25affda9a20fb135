package forms

import androidx.compose.ui.r_2
import info.uiContent
import info.uiField
import info.uiNode
import info.uiText
import model.Apartment

object Forms {
    /** A text field for a number (an amount). */
    @JvmStatic
    fun numberField(
        value: String?, label: String?, onValueChange: Function1<*, *>?, decimals: Int, modifier: r_2?, p5: Any?, p6: Any?,
        p7: Any?, p8: Boolean, p9: Boolean, p10: Boolean, maxLines: Int, isError: Boolean, errorText: String?, p14: Boolean,
        p15: Any?, keyboardOptions: Any?, keyboardActions: Any?, composer: Any?, changed: Int, changed1: Int, defaults: Int,
    ) {
        uiField(value, label, onValueChange, modifier, if (isError) errorText ?: "" else null)
    }

    /** The placeholder shown while a form loads. */
    @JvmStatic
    fun loadingForm(modifier: r_2?, composer: Any?, changed: Int) {
        uiNode("Progress", modifier)
    }

    /** A card of a saved apartment: title, rent and the favorite toggle; [actions] is its menu slot. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun apartmentCard(
        modifier: r_2?, apartment: Apartment, favorite: Boolean, compact: Boolean, onFavoriteClick: Function1<*, *>,
        actions: Any?, onItemEvent: Function1<*, *>, composer: Any?, changed: Int, defaults: Int,
    ) {
        uiNode("Card", modifier) {
            uiText(apartment.title)
            apartment.rent?.let { uiText("%.2f €".format(it)) }
            uiNode("Toggle", null, mapOf("checked" to favorite, "onClick" to { (onFavoriteClick as (Any?) -> Any?)(apartment) }))
            uiContent(actions)
        }
    }
}
