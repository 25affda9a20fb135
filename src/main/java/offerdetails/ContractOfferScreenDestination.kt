/*
 * Describes the contract offer screen for navigation. It holds the Direction built from an
 * optional offer id, and the Spec companion with the route pattern, its one argument and the
 * reader that takes that argument back out of a bundle.
 */
package offerdetails

import U5.a_2
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.alrolia.nav.NavArgumentConfigurer
import app.alrolia.nav.ScreenDestination
import com.ramcosta.composedestinations.spec.Direction
import navargs.BundleArgReader
import support.AppHelpers

/** The offer screen, opened on the offer [contractOfferId] (none preselected when null). */
class ContractOfferScreenDestination(contractOfferId: String?) : Direction {
    /**
     * Fills the contractOfferId query argument with a_2.p's serialized form of the id, which
     * matches the pattern in Spec.
     */
    override val route = "contract_offer_screen?contractOfferId=${a_2.p.serializeValue(contractOfferId)}"

    /** The destination: the contract offers screen, its page on the offer the route names. */
    companion object Spec : ScreenDestination<String?> {
        override val route: String = "contract_offer_screen?contractOfferId={contractOfferId}"
        override val argsList: List<NamedNavArgument>
            get() = listOf(navArgument("contractOfferId", NavArgumentConfigurer(1)))
        override val deepLinksList: List<NavDeepLink>
            get() = emptyList()

        @Composable
        override fun com.ramcosta.composedestinations.scope.e_2.Content() {
            AppHelpers.AlroLiaRoute(null, null, false)
        }

        /**
         * Returns null when there is no bundle; otherwise it reads contractOfferId from the
         * bundle.
         */
        override fun argsFrom(bundle: Bundle?): String? = bundle?.let { BundleArgReader.STRING.read("contractOfferId", it) } as String?
    }
}
