/*
 * Declares the profile's navigation destinations. The profile screen composes ProfileRoute and
 * then adds three list entries. Through the navigator of ProfileInitViewModel, these open the
 * password change, the e-mail change and the account deletion. The success screen of the password
 * change returns to the profile and clears the old profile entry from the back stack.
 */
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
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import de.brinolia.wl.R
import de.brinolia.wl.ui.profile.state.ProfileInitViewModel
import info.uiButton
import navtarget.NavTargets

/** The profile's contact data, and below it the account's steps (the first commit's profile screen offers none). */
object ProfileDestination : DirectionDestinationSpec {
    override val route: String = "profile_screen"

    override fun DestinationScope<Unit>.Content() {
        AppScreensKt.ProfileRoute(null, s_2.current(), 0)
        // The navigator is taken from the ProfileInitViewModel that Hilt resolves for the current
        // back stack entry.
        val navigator = hiltViewModel<ProfileInitViewModel>().navigator
        uiButton(stringResource(R.string.profile_password_title), { navigator.navigate(ChangePasswordDestination) }, kind = "ListItem")
        uiButton(stringResource(R.string.profile_email_title), { navigator.navigate(NavTargets.ProfileChangeMail) }, kind = "ListItem")
        uiButton(stringResource(R.string.account_deletion_screen_title), { navigator.navigate(DeleteAccountDestination) }, kind = "ListItem")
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
    /**
     * The route comes from MessageKeys.DESTINATION_ROUTE rather than a literal, so changing that
     * constant changes where this screen is found.
     */
    override val route: String = MessageKeys.DESTINATION_ROUTE

    override fun DestinationScope<Unit>.Content() {
        val navigator = androidx.hilt.navigation.compose.hiltViewModel<de.brinolia.wl.ui.profile.state.ProfileMenuViewModel>().navigator
        // popUpTo the profile route with inclusive removes the existing profile entry and
        // everything above it, success screen included. Back from the new profile screen therefore
        // leads to neither of them.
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
