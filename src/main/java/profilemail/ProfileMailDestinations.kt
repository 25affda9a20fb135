/*
 * Declares the two destinations of the login e-mail change: the change form, and the confirmation
 * screen opened by the mail's link, which reads the new address from its route.
 */
package profilemail

import androidx.compose.runtime.s_2
import app.ui.compose2.ChangeEmailRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import androidx.compose.ui.res.stringResource
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import de.brinolia.wl.R
import info.uiNode
import info.uiText

object ProfileMailDestinations {
    val changeMailAddress = ChangeMailAddressDestination
}

/** Changing the login e-mail address. */
object ChangeMailAddressDestination : DirectionDestinationSpec {
    override val route: String = "profile_change_mail_address_screen"

    override fun DestinationScope<Unit>.Content() {
        ChangeEmailRoute(null, s_2.current(), 0)
    }
}

/** The link of the mail that confirms a new login address: the address it confirms. */
object ChangeMailAddressConfirmationDestination : DirectionDestinationSpec {
    /**
     * The id, newEmail and code path segments become back stack arguments; only newEmail is read
     * here.
     */
    override val route: String = "profile_change_mail_address_confirmation_screen/{id}/{newEmail}/{code}"

    override fun DestinationScope<Unit>.Content() {
        uiNode("Screen", info = mapOf("route" to route)) {
            uiText(stringResource(R.string.app2_mail_confirmation_title))
            // Without arguments, or without newEmail among them, the text is null.
            uiText(navBackStackEntry.arguments?.getString("newEmail"))
        }
    }
}
