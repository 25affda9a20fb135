/*
 * Describes a navigation destination whose route carries one Boolean query parameter,
 * showCloseButton. argsList declares it through NavArgumentConfigurer(0), which makes it a Boolean
 * with default false. argsFrom rebuilds AlroLiaNavArgs from the arguments bundle, and Content
 * casts the lazily held args to that type and passes the flag as the last argument to
 * AppHelpers.AlroLiaRoute.
 */
package app.alrolia.nav

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import navargs.BundleArgReader
import support.AppHelpers

object AlroLiaScreenDestination : ScreenDestination<AlroLiaNavArgs> {

    override val baseRoute: String = "contract_offers_screen"
    /**
     * A query parameter rather than a path segment, so the bare base route also matches this
     * route.
     */
    override val route: String = "$baseRoute?showCloseButton={showCloseButton}"
    override val argsList: List<NamedNavArgument>
        get() = listOf(
            navArgument("showCloseButton", NavArgumentConfigurer(0))
        )
    override val deepLinksList: List<NavDeepLink>
        get() = emptyList()
    override val style: com.ramcosta.composedestinations.spec.e_2
        get() = com.ramcosta.composedestinations.spec.c_2.a

    @Composable
    override fun com.ramcosta.composedestinations.scope.e_2.Content() {
        val args = (a as Lazy<*>).value as AlroLiaNavArgs
        AppHelpers.AlroLiaRoute(
            null,
            null,
            args.showCloseButton
        )
    }

    override fun argsFrom(bundle: Bundle?): AlroLiaNavArgs {
        // A null bundle or a missing key throws.
        val showCloseButton = bundle?.let { BundleArgReader.BOOLEAN.read("showCloseButton", it) } as Boolean?
            ?: throw RuntimeException("'showCloseButton' argument is not mandatory and not nullable but was not present!")
        return AlroLiaNavArgs(showCloseButton)
    }
}
