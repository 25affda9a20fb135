/*
 * Declares the welcome destination by its route. Its content resolves WelcomeViewModel and shows a
 * title and two buttons, each bound to one view model method.
 */
package welcome

import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import de.brinolia.wl.R
import info.uiButton
import info.uiNode
import info.uiText

/** The welcome screen: the two areas of the app, each through its onboarding. */
object WelcomeScreenDestination : DirectionDestinationSpec {
    override val route: String = "welcome_screen"

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<WelcomeViewModel>()
        // The route goes into the screen node's info, so the node carries the route it was opened
        // under.
        uiNode("Screen", info = mapOf("route" to route)) {
            uiText(stringResource(R.string.welcome_screen_title))
            uiButton(stringResource(R.string.welcome_tenant_area_button), viewModel::onTenantAreaClick)
            uiButton(stringResource(R.string.welcome_apartment_search_button), viewModel::onApartmentSearchClick)
        }
    }
}
