package formerrenter

import com.ramcosta.composedestinations.spec.Direction

/** Where a former renter lands: the start of the home area. */
object HomeDestination : Direction {
    override val route: String get() = home.HomeScreen.route
}
