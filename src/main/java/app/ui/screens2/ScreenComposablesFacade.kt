package app.ui.screens2

import navigateup.NavigateUpViewModel

/** The screens of ScreenComposables.kt under the class name their callers use. */
object ScreenComposables {
    /** The location screen of [viewModel] (null: the one of the current back stack entry). */
    @JvmStatic
    fun NavigateUpScreen(viewModel: NavigateUpViewModel?, composer: Any?, changed: Int) =
        if (viewModel == null) app.ui.screens2.NavigateUpScreen() else app.ui.screens2.NavigateUpScreen(viewModel)
}
