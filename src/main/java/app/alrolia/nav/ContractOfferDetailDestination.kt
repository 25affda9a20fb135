/*
 * Declares the detail destination for a contract offer, whose route holds five required String
 * path arguments. argsList types each placeholder as a String so the navigation library puts them
 * in the bundle, and argsFrom reads them back by the same names into ContractOfferDetailArgs.
 * Content does not read those arguments and renders AppUtils.OffersRoute with null.
 */
package app.alrolia.nav

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import de.brinolia.wl.functionality.push.api.AppUtils
import de.brinolia.wl.ui.contract.offers.state.ContractOfferDetailArgs
import navargs.BundleArgReader

object ContractOfferDetailDestination : ScreenDestination<ContractOfferDetailArgs> {
    override val baseRoute: String = "contract_offers_detail_screen_type_screen"
    /**
     * Placeholders fill in order: 'contract_offers_detail_screen_type_screen/7/Promo/Buy/a/b'
     * gives contractOfferId 7, contractOfferTitle Promo, buttonText Buy, lightThemeUrl a and
     * darkThemeUrl b.
     */
    override val route: String =
        "$baseRoute/{contractOfferId}/{contractOfferTitle}/{buttonText}/{lightThemeUrl}/{darkThemeUrl}"
    /**
     * The names here must match the placeholders in route and the keys read in argsFrom; none is
     * nullable or has a default.
     */
    override val argsList: List<NamedNavArgument>
        get() = listOf(
            navArgument("contractOfferId") { type = BundleArgReader.STRING },
            navArgument("contractOfferTitle") { type = BundleArgReader.STRING },
            navArgument("buttonText") { type = BundleArgReader.STRING },
            navArgument("lightThemeUrl") { type = BundleArgReader.STRING },
            navArgument("darkThemeUrl") { type = BundleArgReader.STRING }
        )
    override val deepLinksList: List<NavDeepLink>
        get() = emptyList()
    override val style: com.ramcosta.composedestinations.spec.e_2
        get() = com.ramcosta.composedestinations.spec.c_2.a

    @Composable
    override fun com.ramcosta.composedestinations.scope.e_2.Content() {
		AppUtils.OffersRoute(null)
    }

    override fun argsFrom(bundle: Bundle?): ContractOfferDetailArgs {
        // Keys are checked in order, so with a null bundle or several missing keys the message
        // names only the first one, contractOfferId.
        val contractOfferId = bundle?.let { BundleArgReader.STRING.read("contractOfferId", it) } as String?
            ?: throw RuntimeException("'contractOfferId' argument is mandatory, but was not present!")
        val contractOfferTitle = bundle?.let { BundleArgReader.STRING.read("contractOfferTitle", it) } as String?
            ?: throw RuntimeException("'contractOfferTitle' argument is mandatory, but was not present!")
        val buttonText = bundle?.let { BundleArgReader.STRING.read("buttonText", it) } as String?
            ?: throw RuntimeException("'buttonText' argument is mandatory, but was not present!")
        val lightThemeUrl = bundle?.let { BundleArgReader.STRING.read("lightThemeUrl", it) } as String?
            ?: throw RuntimeException("'lightThemeUrl' argument is mandatory, but was not present!")
        val darkThemeUrl = bundle?.let { BundleArgReader.STRING.read("darkThemeUrl", it) } as String?
            ?: throw RuntimeException("'darkThemeUrl' argument is mandatory, but was not present!")
        return ContractOfferDetailArgs(contractOfferId, contractOfferTitle, buttonText, lightThemeUrl, darkThemeUrl)
    }
}
