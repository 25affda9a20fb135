package de.brinolia.wl.ui.splash.state

import androidx.navigation.NavOptionsBuilder
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason

/** What the splash screen shows while the app starts. */
sealed interface SplashState

/** Startup is running. */
object SplashLoading : SplashState

/** Startup failed; the screen offers a retry. */
data class SplashError(val reason: ErrorReason) : SplashState

/**
 * Options for the [index]-th destination opened after the splash: the first one clears the whole
 * back stack (the splash included), the ones after it stack on top of it.
 */
class NavigationOptions(private val index: Int) : (Any?) -> Unit {
    override fun invoke(builder: Any?) {
        if (index == 0) (builder as NavOptionsBuilder).popUpTo(0) { inclusive = true }
    }
}
