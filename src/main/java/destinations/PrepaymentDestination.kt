/*
 * Defines the navigation destination for the prepayment screen, which takes one Boolean flag,
 * isNavigatedFromContactScreen, as a query parameter. argsFrom reads the flag from the Bundle with
 * BundleArgReader.BOOLEAN and wraps it in a PrepaymentState.
 */
package destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import bundleargs.BundleArgReader
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import de.brinolia.wl.functionality.push.api.PrepaymentRoute
import de.brinolia.wl.ui.contractarea.contracts.prepayment.state.PrepaymentState

object PrepaymentDestination : Destination<PrepaymentState> {

    /**
     * The flag sits in the optional query section, but no default value is declared and argsFrom
     * throws when it is absent. Every navigation must therefore supply it.
     */
    override val route: String =
        screenName + "?isNavigatedFromContactScreen={isNavigatedFromContactScreen}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument(name = "isNavigatedFromContactScreen") {
                type = NavType.BoolType
                nullable = false
            }
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override val style: DestinationStyle
        get() = DestinationStyle.Default

    override val screenName: String
        get() = "prepayment_screen"

    @Composable
    override fun DestinationScope<PrepaymentState>.Content() {
        PrepaymentRoute(null)
    }

    override fun argsFrom(bundle: Bundle?): PrepaymentState {
        val reader = BundleArgReader.BOOLEAN
        // The cast to Boolean? turns a null bundle into null, which the elvis operator then
        // rejects.
        val isNavigatedFromContactScreen = (if (bundle != null) reader.read("isNavigatedFromContactScreen", bundle) else null) as Boolean?
            ?: throw RuntimeException("'isNavigatedFromContactScreen' argument is not mandatory and not nullable but was not present!")
        return PrepaymentState(isNavigatedFromContactScreen)
    }

}
