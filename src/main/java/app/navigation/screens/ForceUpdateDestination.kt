/*
 * Describes the force update screen as an internal destination with three optional query
 * arguments. h collects them into ForceUpdateScreenNavArgs, and g composes the force update screen
 * without passing it those values.
 */
package app.navigation.screens

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.navigation.arguments.NavArgumentLambdas
import wl.ui.composables.NavigationHelper
import navhelpers.NavArgs
import navtypes.BundleArgReader
import routing.RouteBuilder
import navargs.ForceUpdateScreenNavArgs

internal object ForceUpdateDestination : com.ramcosta.composedestinations.spec.a_2 {
    val route: String = RouteBuilder.build(
        "force_update_screen",
        "?description={description}&buttonText={buttonText}&appDownloadLink={appDownloadLink}"
    )

    override fun a(): String = route

    /**
     * description is set up by NavArgumentLambdas(29). buttonText and appDownloadLink use
     * NavArgumentConfigurator codes 0 and 1, whose branch sets the string type and sets a.a to
     * true.
     */
    override fun b() = listOf(
        NavArgs.navArgument("description", NavArgumentLambdas(29)),
        NavArgs.navArgument("buttonText", NavArgumentConfigurator(0)),
        NavArgs.navArgument("appDownloadLink", NavArgumentConfigurator(1))
    )

    override fun d(): List<Nothing> = emptyList()

    override fun f(): com.ramcosta.composedestinations.spec.e_2 = com.ramcosta.composedestinations.spec.c_2.a

    override fun g(scope: com.ramcosta.composedestinations.scope.e_2, composer: Composer) {
        val composerImpl = composer as ComposerImpl
        composerImpl.W(785580763)
        NavigationHelper.ForceUpdateScreen(null, composerImpl, 0)
        composerImpl.q(false)
    }

    /**
     * No argument is checked for presence, so a null bundle gives an args object whose three
     * fields are all null.
     */
    override fun h(bundle: Bundle?): ForceUpdateScreenNavArgs {
        val stringType = BundleArgReader.stringType
        val description = (if (bundle != null) stringType.a("description", bundle) else null) as String?
        val buttonText = (if (bundle != null) stringType.a("buttonText", bundle) else null) as String?
        val appDownloadLink = (if (bundle != null) stringType.a("appDownloadLink", bundle) else null) as String?
        return ForceUpdateScreenNavArgs(description, buttonText, appDownloadLink)
    }

    override fun i(): String = "force_update_screen"
}
