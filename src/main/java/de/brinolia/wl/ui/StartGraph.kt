package de.brinolia.wl.ui

import login.LoginScreenDestination

/** The area before sign-in; navigating to it clears the back stack (see NavigationHandler). */
object StartGraph {
    val root = AreaNavGraph("start", { LoginScreenDestination }, { listOf(LoginScreenDestination) })
}
