package profile

import androidx.compose.runtime.s_2
import app.screens.AppScreensKt
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import destinations.RouteSpec

/** The profile's contact data. */
object ProfileDestination : DirectionDestinationSpec {
    override val route: String = "profile_screen"

    override fun DestinationScope<Unit>.Content() {
        AppScreensKt.ProfileRoute(null, s_2.current(), 0)
    }
}

object SettingsDestination : RouteSpec("settings_screen")
