package lockdestinations

import login.LoginScreenDestination

/** Destinations outside the nav graphs where the identity lock is reset: the sign-in screen. */
object LockDestinations {
    val destination: Any = LoginScreenDestination
}
