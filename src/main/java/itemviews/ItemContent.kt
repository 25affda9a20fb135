package itemviews

import info.uiButton
import items.ItemState

/** The entries of an expanded [state], each a row that reports its tap to [onClick]. */
class ItemContent(val variant: Int, val onClick: Function1<*, *>, val state: ItemState) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        for (entry in state.entries) uiButton(entry.title, { (onClick as Function1<Any?, Any?>)(entry) }, kind = "ListItem")
        return Unit
    }
}
