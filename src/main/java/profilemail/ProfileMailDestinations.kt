package profilemail

import androidx.compose.runtime.s_2
import app.ui.compose2.ChangeEmailRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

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
