// Stand-in for Jetpack Compose's UI nested scrolling: recorded on the modifier; headless, nothing scrolls.
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.Modifier
import androidx.compose.ui.asModifier

object f_2 {
    /** Modifier.nestedScroll(connection, dispatcher). */
    @JvmStatic
    fun b(modifier: androidx.compose.ui.r_2?, connection: Any?, dispatcher: Any?): Modifier =
        modifier.asModifier().then(Modifier.PlainElement("nestedScroll", listOf(connection)))
}
