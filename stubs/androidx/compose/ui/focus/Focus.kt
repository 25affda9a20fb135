// Stand-in for Jetpack Compose's UI focus: the focus manager (g_2) and a focus state (r_2).
// Headless: no node holds focus; clearing it only tells the manager.
package androidx.compose.ui.focus

/** FocusManager: [clearFocus] drops the focus; [a] is clearFocus() with its default. */
interface g_2 {
    fun clearFocus(force: Boolean)

    companion object {
        @JvmStatic
        fun a(manager: g_2) = manager.clearFocus(false)
    }
}

/** FocusState. */
interface r_2 {
    val isFocused: Boolean
}
