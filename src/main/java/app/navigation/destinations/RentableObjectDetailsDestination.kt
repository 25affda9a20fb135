/*
 * Describes the rentable object details destination, whose two arguments travel as query
 * parameters. h turns a Bundle into RentableObjectDetailsArgs. g composes the details screen with
 * a RentableDetailsActions instance, taken from the scope by the same lookup the gallery
 * destination uses.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.navigation.i0_2
import app.navigation.arguments.NavArgumentLambdas
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.RentableObjectDetailsArgs
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel.RentableDetailsActions
import navhelpers.NavArgs
import navtypes.BundleArgReader
import rentableobjectdetails.RentableObjectDetailsScreens
import routing.RouteBuilder

object RentableObjectDetailsDestination : AppDestination<RentableObjectDetailsArgs> {
    /**
     * Unlike the path-based routes in this package, both placeholders here follow the name as
     * query parameters.
     */
    val route: String =
        RouteBuilder.build(
            "rentable_object_details_screen",
            "?rentableObjectId={rentableObjectId}&isNavigatedFromSavedScreen={isNavigatedFromSavedScreen}"
        )

    override fun a(): String = route

    override fun b() = listOf(
        NavArgs.navArgument("rentableObjectId", NavArgumentLambdas(25)),
        NavArgs.navArgument("isNavigatedFromSavedScreen", NavArgumentLambdas(26)),
    )

    override fun d(): List<Nothing> = emptyList()

    override fun f(): com.ramcosta.composedestinations.spec.e_2 = com.ramcosta.composedestinations.spec.c_2.a

    override fun g(scope: com.ramcosta.composedestinations.scope.e_2, composer: Composer) {
        val composerImpl = composer as ComposerImpl
        composerImpl.W(-451864409)
        RentableObjectDetailsScreens.RentableObjectDetailsScreen(
            scope.d(composerImpl).d(RentableDetailsActions::class) as RentableDetailsActions,
            composerImpl,
            0
        )
        composerImpl.q(false)
    }

    override fun h(bundle: Bundle?): RentableObjectDetailsArgs {
        // rentableObjectId may stay null: a null bundle or a missing key yields null here instead
        // of an exception.
        val rentableObjectId = if (bundle != null) i0_2.j.a("rentableObjectId", bundle) as String? else null
        val booleanType = BundleArgReader.booleanType
        // isNavigatedFromSavedScreen must be present even though it is read as a query parameter.
        // For example, a bundle that holds only rentableObjectId "42" passes the line above but
        // throws here. A null bundle also throws here, after rentableObjectId was quietly set to
        // null.
        val isNavigatedFromSavedScreen =
            (if (bundle != null) booleanType.a("isNavigatedFromSavedScreen", bundle) else null) as Boolean?
                ?: throw RuntimeException("'isNavigatedFromSavedScreen' argument is not mandatory and not nullable but was not present!")
        return RentableObjectDetailsArgs(rentableObjectId, isNavigatedFromSavedScreen)
    }

    override fun i(): String = "rentable_object_details_screen"
}
