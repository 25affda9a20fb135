/*
 * Uses one class for two destinations without arguments, chosen by variant: 0 is the thank-you
 * screen and any other value is the introduction screen. route, baseRoute and Content all switch
 * on variant, and the companion holds the two shared instances.
 */
package app.alrolia.nav

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.spec.j
import introduction.ComposeScreens

class ContractOfferPlainDestination(
    @JvmField val variant: Int
) : ScreenDestination<Unit>, com.ramcosta.composedestinations.spec.a_2, j {

    /**
     * With no arguments the route equals baseRoute; a variant of 5 falls into else and gives the
     * introduction route.
     */
    override val route: String
        get() = when (variant) {
            0 -> "contract_offer_detail_web_view_type_thank_you_screen"
            else -> "contract_offers_introduction_screen"
        }

    override val baseRoute: String
        get() = when (variant) {
            0 -> "contract_offer_detail_web_view_type_thank_you_screen"
            else -> "contract_offers_introduction_screen"
        }

    override val argsList: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinksList: List<NavDeepLink>
        get() = emptyList()

    override val style: com.ramcosta.composedestinations.spec.e_2
        get() = com.ramcosta.composedestinations.spec.c_2.a

    @Composable
    override fun com.ramcosta.composedestinations.scope.e_2.Content() {
        when (variant) {
            0 -> android.support.v4.media.session.b_2.e(null)
            else -> ComposeScreens.OffersScreen(null)
        }
    }

    /**
     * Returns Unit and ignores the bundle, since no arguments are declared.
     */
    override fun argsFrom(bundle: Bundle?) {
    }

    companion object {
        @JvmField
        val THANK_YOU = ContractOfferPlainDestination(0)

        @JvmField
        val INTRODUCTION = ContractOfferPlainDestination(1)
    }
}
