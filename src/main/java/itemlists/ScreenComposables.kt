package itemlists

import androidx.compose.runtime.internal.f_2
import androidx.compose.runtime.s_2
import androidx.compose.ui.Modifier

/** The item column of app.ui.screens2 in the compiled form its Java callers use. */
object ScreenComposables {
    /** Every one of [items] through [content], a compiled lambda taking (item, composer, changed). */
    @JvmStatic
    fun ItemsColumn(modifier: Modifier, items: List<*>, content: f_2, composer: Any?, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        app.ui.screens2.ItemsColumn(modifier, items as List<Any>) { item -> content.invoke(item, s_2.current(), 0) }
    }
}
