package profile

import androidx.compose.runtime.s_2
import app.screens.AppScreensKt
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import app.ui.account.ChangePasswordRoute
import app.ui.account.ChangePasswordSuccessRoute
import app.ui.account.DeleteAccountRoute
import destinations.RouteSpec
import routes.MessageKeys

/** The profile's contact data. */
object ProfileDestination : DirectionDestinationSpec {
    override val route: String = "profile_screen"

    override fun DestinationScope<Unit>.Content() {
        AppScreensKt.ProfileRoute(null, s_2.current(), 0)
    }
}

object SettingsDestination : RouteSpec("settings_screen")

/** Changing the password. */
object ChangePasswordDestination : DirectionDestinationSpec {
    override val route: String = "profile_change_password_screen"

    override fun DestinationScope<Unit>.Content() {
        ChangePasswordRoute()
    }
}

/** The password was changed; done goes back to the profile. */
object ChangePasswordSuccessDestination : DirectionDestinationSpec {
    override val route: String = MessageKeys.DESTINATION_ROUTE

    override fun DestinationScope<Unit>.Content() {
        val navigator = androidx.hilt.navigation.compose.hiltViewModel<de.brinolia.wl.ui.profile.state.ProfileMenuViewModel>().navigator
        ChangePasswordSuccessRoute { navigator.navigate(ProfileDestination) { popUpTo(ProfileDestination.route) { inclusive = true } } }
    }
}

/** Deleting the account. */
object DeleteAccountDestination : DirectionDestinationSpec {
    override val route: String = "profile_delete_account_screen"

    override fun DestinationScope<Unit>.Content() {
        DeleteAccountRoute()
    }
}
