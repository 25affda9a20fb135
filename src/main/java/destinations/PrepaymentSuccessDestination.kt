/*
 * Defines the navigation destination for the prepayment success screen. It combines a required
 * Boolean path segment with an optional description query parameter. argsFrom reads both from the
 * Bundle and builds a PrepaymentSuccessState, throwing only when the Boolean is missing.
 */
package destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.i0_2
import androidx.navigation.navArgument
import bundleargs.BundleArgReader
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import de.brinolia.wl.ui.contractarea.contracts.prepayment.state.PrepaymentSuccessState
import prepaymentsuccess.PrepaymentScreen

object PrepaymentSuccessDestination : Destination<PrepaymentSuccessState> {

    /**
     * Example: prepayment_success_screen/true?description=Done. The path segment is required,
     * while the query part may be omitted.
     */
    override val route: String =
        screenName + "/{isNavigatedFromContactScreen}?description={description}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument(name = "description") {
                type = NavType.StringType
                nullable = true
            },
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
        get() = "prepayment_success_screen"

    @Composable
    override fun DestinationScope<PrepaymentSuccessState>.Content() {
        PrepaymentScreen(null)
    }

    override fun argsFrom(bundle: Bundle?): PrepaymentSuccessState {
        // Left nullable, so a missing description is passed on as null rather than raising an
        // error.
        val description = (if (bundle != null) i0_2.j.a("description", bundle) else null) as String?
        val reader = BundleArgReader.BOOLEAN
        val isNavigatedFromContactScreen = (if (bundle != null) reader.read("isNavigatedFromContactScreen", bundle) else null) as Boolean?
            ?: throw RuntimeException("'isNavigatedFromContactScreen' argument is mandatory, but was not present!")
        return PrepaymentSuccessState(description, isNavigatedFromContactScreen)
    }
}
