/*
 * Describes the saved_screen navigation destination. a gives the route with an optional
 * selectedTab query argument, and b registers that argument with SavedNavTypes.selectedTabNavType.
 * h reads the argument back from a Bundle into SavedScreenNavArgs, the composable g shows
 * SavedRoute, and i gives the bare route name without the query part.
 */
package savedscreen

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.spec.a_2
import com.ramcosta.composedestinations.spec.c_2
import com.ramcosta.composedestinations.spec.e_2
import de.brinolia.wl.ui.apartmentsearcharea.saved.SavedAction
import de.brinolia.wl.ui.apartmentsearcharea.saved.state.SavedScreenNavArgs
import lists.ListHelper
import navargs.NavArgs
import navtypes.SavedNavTypes
import routes.SavedRoute
import routing.RouteBuilder

object SavedScreenDestination : a_2 {
    /**
     * The placeholder name in the query part must match the argument name used in b and h, or the
     * tab value is not carried through.
     */
    val ROUTE = RouteBuilder.concat("saved_screen", "?selectedTab={selectedTab}")

    override fun a(): String {
        return ROUTE
    }

    override fun b(): List<NamedNavArgument> {
        return ListHelper.toSingletonList(
            NavArgs.navArgument(name = "selectedTab") {
                type = SavedNavTypes.selectedTabNavType
            },
        )
    }

    override fun d(): List<NavDeepLink> = listOf()

    override fun f(): e_2 = c_2.a

    @Composable
    override fun com.ramcosta.composedestinations.scope.e_2.g() {
        SavedRoute(null)
    }

    override fun h(bundle: Bundle?): Any {
        val navType = SavedNavTypes.selectedTabNavType
        // A null bundle yields SavedScreenNavArgs(null), while a stored value that is not a
        // SavedAction fails the cast.
        val selectedTab =
            (if (bundle != null) navType.readFromBundle("selectedTab", bundle) else null) as SavedAction?
        return SavedScreenNavArgs(selectedTab)
    }

    override fun i(): String {
        return "saved_screen"
    }
}
