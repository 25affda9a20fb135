package wl.ui.composables

/** The overview's composables under the class name their Java callers use. */
object OverviewComposables {
    /** The energy supplier's info with [text] and its link to the overview ([onClick]). */
    @JvmStatic
    fun OverviewButton(text: String?, onClick: () -> Unit, composer: Any?, changed: Int) =
        app.ui.screens2.OverviewButton(text, onClick)
}
