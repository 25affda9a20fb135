/*
 * Declares the contact destination, whose two Boolean flags are both path segments and therefore
 * both required. argsFrom reads each flag through BundleArgReader.booleanArg and throws a
 * RuntimeException naming the flag that came back null; Content shows ContactServiceScreen.
 */
package app.destinations2

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import contact.ContactServiceScreen
import ui.contractarea.contact.ContactArgs
import navtypes.BundleArgReader

object ContactScreen : DestinationsSpec<ContactArgs> {
    /**
     * Segment order fixes the order of values: isRepairAvailable true and isCertificateAvailable
     * false give contact_screen/true/false.
     */
    override val route = "contact_screen/{isRepairAvailable}/{isCertificateAvailable}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("isRepairAvailable") { type = NavType.BoolType },
            navArgument("isCertificateAvailable") { type = NavType.BoolType })
    override val deepLinks: List<NavDeepLink>
        get() = emptyList()
    override val style: DestinationStyle
        get() = DestinationStyle.Default

    /**
     * Arguments are evaluated in order, so with a null bundle the error names isRepairAvailable
     * and never reaches isCertificateAvailable.
     */
    override fun argsFrom(bundle: Bundle?): ContactArgs =
        ContactArgs(isRepairAvailable = bundle?.let {
            BundleArgReader.booleanArg.read("isRepairAvailable", it)
        }
            ?: throw RuntimeException("'isRepairAvailable' argument is mandatory, but was not present!"),
            isCertificateAvailable = bundle?.let {
                BundleArgReader.booleanArg.read("isCertificateAvailable", it)
            }
                ?: throw RuntimeException("'isCertificateAvailable' argument is mandatory, but was not present!"))

    override val baseRoute = "contact_screen"

    @Composable
    override fun DestinationScope<ContactArgs>.Content() {
        ContactServiceScreen()
    }
}
