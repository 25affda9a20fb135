/*
 * Provides static parts for screens: a placeholder node for appointments while they load, and a
 * top bar that draws caller-given navigation and action slots around a title and an optional
 * subtitle.
 */
package screenparts

import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.r_2

object ScreenParts {
    /** Grey boxes standing in for the appointments while they load. */
    @JvmStatic
    fun AppointmentPlaceholder(modifier: r_2?, composer: Any?, changed: Int) {
        emitNode(composer as Composer?, "Placeholder", modifier.asModifier(), mapOf("contentDescription" to "appointments"))
    }

    /** A top bar: [navigationIcon] slot, [title] and the [actions] slot. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Header(
        modifier: r_2?, title: String, navigationIcon: Any?, actions: Any?, subtitle: String?,
        composer: Any?, changed: Int, defaults: Int,
    ) {
        // Both slots are called with the composer and changed 0, so they must accept that
        // two-argument form. A null slot is skipped.
        val c = composer as Composer?
        emitNode(c, "TopBar", modifier.asModifier(), mapOf("text" to title)) {
            (navigationIcon as Function2<Any?, Any?, Any?>?)?.invoke(c, 0)
            emitNode(c, "Text", info = mapOf("text" to title))
            if (subtitle != null) emitNode(c, "Text", info = mapOf("text" to subtitle))
            (actions as Function2<Any?, Any?, Any?>?)?.invoke(c, 0)
        }
    }
}
