package app.ui.screens2

import info.uiButton
import info.uiNode
import navigateup.NavigateUpViewModel

/** The screens of ScreenComposables.kt under the class name their callers use. */
object ScreenComposables {
    /** The location screen of [viewModel] (null: the one of the current back stack entry). */
    @JvmStatic
    fun NavigateUpScreen(viewModel: NavigateUpViewModel?, composer: Any?, changed: Int) =
        if (viewModel == null) app.ui.screens2.NavigateUpScreen() else app.ui.screens2.NavigateUpScreen(viewModel)

    /** A full-width row with one button showing [text]. */
    @JvmStatic
    fun ActionButtonRow(text: String?, onClick: () -> Unit, composer: Any?, changed: Int) {
        uiNode("Row") { uiButton(text, onClick) }
    }
}
