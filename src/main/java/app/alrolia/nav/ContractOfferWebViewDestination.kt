/*
 * Declares the web-view detail destination, which takes four required String path arguments.
 * argsList types each one as a String, argsFrom reads them back by name into
 * ContractOfferWebViewArgs, and Content takes those args from the scope and hands them to
 * UiHelpers.AlroLiaContent. The names in route, argsList and argsFrom must stay identical, because
 * a mismatch leaves a key absent and argsFrom then throws.
 */
package app.alrolia.nav

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import navargs.BundleArgReader
import app.ui.compose2.UiHelpers

object ContractOfferWebViewDestination : ScreenDestination<ContractOfferWebViewArgs> {
    override val baseRoute: String = "contract_offer_detail_web_view_type_screen"
    /**
     * 'contract_offer_detail_web_view_type_screen/T/l/d/e' gives title T, lightThemeUrl l,
     * darkThemeUrl d and externalUrl e; a path with fewer than four segments does not match.
     */
    override val route: String = "$baseRoute/{title}/{lightThemeUrl}/{darkThemeUrl}/{externalUrl}"
    override val argsList: List<NamedNavArgument>
        get() = listOf(
            navArgument("title") { type = BundleArgReader.STRING },
            navArgument("lightThemeUrl") { type = BundleArgReader.STRING },
            navArgument("darkThemeUrl") { type = BundleArgReader.STRING },
            navArgument("externalUrl") { type = BundleArgReader.STRING },
        )
    override val deepLinksList: List<NavDeepLink>
        get() = emptyList()
    override val style: com.ramcosta.composedestinations.spec.e_2
        get() = com.ramcosta.composedestinations.spec.c_2.a

    @Composable
    override fun com.ramcosta.composedestinations.scope.e_2.Content() {
        // The scope holds the navigation arguments lazily.
        val args = (a as Lazy<*>).value as ContractOfferWebViewArgs
        // Arguments go in the order of the ContractOfferWebViewArgs fields, followed by null.
        UiHelpers.AlroLiaContent(
            args.title,
            args.lightThemeUrl,
            args.darkThemeUrl,
            args.externalUrl,
            null
        )
    }

    override fun argsFrom(bundle: Bundle?): ContractOfferWebViewArgs {
        // A null bundle fails on this first check, so the message names title.
        val title = bundle?.let { BundleArgReader.STRING.read("title", it) } as String?
            ?: throw RuntimeException("'title' argument is mandatory, but was not present!")
        val lightThemeUrl = bundle?.let { BundleArgReader.STRING.read("lightThemeUrl", it) } as String?
            ?: throw RuntimeException("'lightThemeUrl' argument is mandatory, but was not present!")
        val darkThemeUrl = bundle?.let { BundleArgReader.STRING.read("darkThemeUrl", it) } as String?
            ?: throw RuntimeException("'darkThemeUrl' argument is mandatory, but was not present!")
        val externalUrl = bundle?.let { BundleArgReader.STRING.read("externalUrl", it) } as String?
            ?: throw RuntimeException("'externalUrl' argument is mandatory, but was not present!")
        return ContractOfferWebViewArgs(title, lightThemeUrl, darkThemeUrl, externalUrl)
    }
}
