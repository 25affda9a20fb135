package de.brinolia.wl.ui

import de.brinolia.wl.ui.splash.SplashScreenDestination
import login.LoginScreenDestination

/**
 * The area before sign-in; navigating to it clears the back stack (see NavigationHandler). It
 * starts on the splash, which runs startup and leads on to login or into the app.
 */
object StartGraph {
    val root = AreaNavGraph(
        "start",
        { SplashScreenDestination },
        { listOf(SplashScreenDestination, LoginScreenDestination) },
    )
}
