/*
 * Registers the account screen as an argument-free destination whose content renders AccountRoute.
 */
package account

import androidx.compose.runtime.s_2
import app.ui.compose2.AccountRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/** The account screen of the contract area. */
object AccountScreenDestination : DirectionDestinationSpec {
    /**
     * The navigation graph matches destinations by this route text.
     */
    override val route: String = "account_screen"

    override fun DestinationScope<Unit>.Content() {
        AccountRoute(null, s_2.current(), 0)
    }
}
