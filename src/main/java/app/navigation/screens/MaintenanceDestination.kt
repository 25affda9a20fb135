/*
 * Describes the maintenance screen as an internal destination with two optional query arguments,
 * description and buttonText. h reads them into MaintenanceScreenNavArgs, and g composes
 * UiUtils.StatusRoute.
 */
package app.navigation.screens

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.navigation.i0_2
import maintenance.UiUtils
import navhelpers.NavArgs
import routing.RouteBuilder
import navargs.MaintenanceScreenNavArgs

internal object MaintenanceDestination : com.ramcosta.composedestinations.spec.a_2 {
    val route: String = RouteBuilder.build(
        "maintenance_screen",
        "?description={description}&buttonText={buttonText}"
    )

    override fun a(): String = route

    /**
     * Codes 2 and 3 run the same NavArgumentConfigurator branch as codes 0 and 1 in the force
     * update destination: string type, with a.a set to true.
     */
    override fun b() = listOf(
        NavArgs.navArgument("description", NavArgumentConfigurator(2)),
        NavArgs.navArgument("buttonText", NavArgumentConfigurator(3))
    )

    override fun d(): List<Nothing> = emptyList()

    override fun f(): com.ramcosta.composedestinations.spec.e_2 = com.ramcosta.composedestinations.spec.c_2.a

    override fun g(scope: com.ramcosta.composedestinations.scope.e_2, composer: Composer) {
        val composerImpl = composer as ComposerImpl
        composerImpl.W(-1878903941)
        UiUtils.StatusRoute(null, composerImpl, 0)
        composerImpl.q(false)
    }

    override fun h(bundle: Bundle?): MaintenanceScreenNavArgs {
        // Reads through i0_2.j rather than BundleArgReader.stringType; only the variable name
        // mirrors the other destinations.
        val stringType = i0_2.j
        val description = if (bundle != null) stringType.a("description", bundle) as String? else null
        val buttonText = if (bundle != null) stringType.a("buttonText", bundle) as String? else null
        // Neither field is checked, so a null bundle gives both fields as null instead of
        // throwing.
        return MaintenanceScreenNavArgs(description, buttonText)
    }

    override fun i(): String = "maintenance_screen"
}
