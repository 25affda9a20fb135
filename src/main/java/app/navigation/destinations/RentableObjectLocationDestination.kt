/*
 * Describes the location destination, which carries latitude and longitude as path placeholders. h
 * parses both values with the double reader from CustomNavTypes into RentableObjectLocationArgs. g
 * composes ScreenComposables.NavigateUpScreen and passes it none of the coordinates.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.navigation.arguments.NavArgumentLambdas
import argtypes.CustomNavTypes
import locationnav.RentableObjectLocationArgs
import navhelpers.NavArgs
import app.ui.screens2.ScreenComposables
import routing.RouteBuilder

object RentableObjectLocationDestination : AppDestination<RentableObjectLocationArgs> {
    val route: String =
        RouteBuilder.build("rentable_object_location_screen", "/{latitude}/{longitude}")

    override fun a(): String = route

    override fun b() = listOf(
        NavArgs.navArgument("latitude", NavArgumentLambdas(27)),
        NavArgs.navArgument("longitude", NavArgumentLambdas(28)),
    )

    override fun d(): List<Nothing> = emptyList()

    override fun f(): com.ramcosta.composedestinations.spec.e_2 = com.ramcosta.composedestinations.spec.c_2.a

    override fun g(scope: com.ramcosta.composedestinations.scope.e_2, composer: Composer) {
        val composerImpl = composer as ComposerImpl
        composerImpl.W(1948675217)
        ScreenComposables.NavigateUpScreen(null, composerImpl, 0)
        composerImpl.q(false)
    }

    override fun h(bundle: Bundle?): RentableObjectLocationArgs {
        val doubleType = CustomNavTypes.doubleType
        // Both coordinates are mandatory, and latitude is checked first, so a null bundle always
        // reports latitude. The cast to Double? throws ClassCastException if the reader returns
        // another type.
        val latitude = (if (bundle != null) doubleType.a("latitude", bundle) else null) as Double?
            ?: throw RuntimeException("'latitude' argument is mandatory, but was not present!")
        val longitude = (if (bundle != null) doubleType.a("longitude", bundle) else null) as Double?
            ?: throw RuntimeException("'longitude' argument is mandatory, but was not present!")
        // The constructor receives latitude and then longitude, the same order as in the route.
        return RentableObjectLocationArgs(latitude, longitude)
    }

    override fun i(): String = "rentable_object_location_screen"
}
