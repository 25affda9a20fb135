package de.brinolia.wl.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

/** A lazy list's key of item [index]: [keySelector] applied to the item. */
open class ListItemKey(private val keySelector: Function1<*, *>, private val items: List<*>) : (Int) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any? = (keySelector as (Any?) -> Any?)(items[index])
}

/** A lazy list's content type of item [index]: the item's class name. */
open class ListContentType(private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index]?.javaClass?.simpleName
}

/**
 * A lazy list row: the texts [textsOf] gives for the item; a tap hands the item to [onClick].
 * Invoked with (item scope, index, composer, changed).
 */
open class ListItemRow(
    private val items: List<*>,
    private val onClick: ((Any?) -> Any?)?,
    private val textsOf: (Any?) -> List<String?>,
) : Function4<Any?, Int, Any?, Int, Unit> {
    override fun invoke(scope: Any?, index: Int, composer: Any?, changed: Int) {
        val item = items[index]
        val modifier = if (onClick != null) Modifier.clickable { onClick.invoke(item) } else Modifier
        Column(modifier) {
            for (text in textsOf(item)) if (!text.isNullOrEmpty()) Text(text)
        }
    }
}
