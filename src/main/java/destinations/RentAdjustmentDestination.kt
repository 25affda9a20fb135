/*
 * Defines the navigation destination for the rent adjustment screen, which takes a single Boolean
 * query parameter, isRentAdjustmentDone. argsFrom reads it from the Bundle with
 * BundleArgReader.BOOLEAN and builds a RentAdjustmentState, which cannot be created without it.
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
import rentadjustment.RentAdjustmentScreen
import rentstate.RentAdjustmentState

object RentAdjustmentDestination : Destination<RentAdjustmentState> {

    /**
     * Evaluates to rent_adjustment_screen?isRentAdjustmentDone={isRentAdjustmentDone}. No default
     * is declared for the flag, so callers must always include it.
     */
    override val route: String =
        screenName + "?isRentAdjustmentDone={isRentAdjustmentDone}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument(name = "isRentAdjustmentDone") {
                type = NavType.BoolType
                nullable = false
            }
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override val style: DestinationStyle
        get() = DestinationStyle.Default

    override val screenName: String
        get() = "rent_adjustment_screen"

    @Composable
    override fun DestinationScope<RentAdjustmentState>.Content() {
        RentAdjustmentScreen(null)
    }

    override fun argsFrom(bundle: Bundle?): RentAdjustmentState {
        val reader = BundleArgReader.BOOLEAN
        // Either a null bundle or a missing key reaches the elvis branch and throws before the
        // state is built.
        val isRentAdjustmentDone = (if (bundle != null) reader.read("isRentAdjustmentDone", bundle) else null) as Boolean?
            ?: throw RuntimeException("'isRentAdjustmentDone' argument is not mandatory and not nullable but was not present!")
        return RentAdjustmentState(isRentAdjustmentDone)
    }

}
