/*
 * Defines the destination for entering a registration code, with three arguments: the registration
 * process as a path segment, and partnerId and registrationCode as query parameters. buildRoute
 * writes concrete values into the same shape as ROUTE, serializing each through its matching
 * helper, and the navigation library parses them back into a Bundle. argsFrom reads that Bundle
 * into RegistrationEnterCodeNavArgs, throwing if any of the three values is missing. Content then
 * shows ApartmentSearchScreen.
 */
package app.nav.registration

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.model.RegistrationProcess
import app.nav.navtype.RegistrationProcessTypeHolder
import app.ui.entercode.ApartmentSearchScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import de.brinolia.wl.ui.registration.state.RegistrationEnterCodeNavArgs
import support.AppHelpers
import wl.ui.composables.createRoute

object EnterCodeScreen : AppDestination<RegistrationEnterCodeNavArgs> {
    override val route: String = ROUTE

    /**
     * Each name must equal a placeholder in ROUTE, so that the parsed value is stored under the
     * key argsFrom reads.
     */
    override val arguments: List<NamedNavArgument> = listOf(
        navArgument(name = REGISTRATION_PROCESS) {
            type = RegistrationProcessTypeHolder.navType
        },
        navArgument(name = PARTNER_ID) {
            type = NavType.StringType
        },
        navArgument(name = REGISTRATION_CODE) {
            type = NavType.StringType
        },
    )

    override val deepLinks: List<NavDeepLink> = listOf()

    override val style: DestinationStyle = DestinationStyle.Default

    @Composable
    override fun DestinationScope<RegistrationEnterCodeNavArgs>.Content() {
        ApartmentSearchScreen()
    }

    /**
     * Every field follows the same pattern: a null bundle or a null lookup ends in a
     * RuntimeException naming that field. A screen reached without all three values therefore
     * fails here, before the args object exists.
     */
    override fun argsFrom(bundle: Bundle?): RegistrationEnterCodeNavArgs {
        return RegistrationEnterCodeNavArgs(
            registrationProcess = bundle?.let { RegistrationProcessTypeHolder.navType[it, REGISTRATION_PROCESS] }
                ?: throw RuntimeException("'registrationProcess' argument is mandatory, but was not present!"),
            partnerId = bundle?.let { NavType.StringType[it, PARTNER_ID] }
                ?: throw RuntimeException("'partnerId' argument is not mandatory and not nullable but was not present!"),
            registrationCode = bundle?.let { NavType.StringType[it, REGISTRATION_CODE] }
                ?: throw RuntimeException("'registrationCode' argument is not mandatory and not nullable but was not present!"),
        )
    }

    override val baseRoute: String = ROUTE_BASE

    /**
     * Example: buildRoute(p, "42", "ABC") yields
     * registration_completion_enter_code_screen/<serialized p>?partnerId=<serialized
     * 42>&registrationCode=<serialized ABC>, matching the placeholders of ROUTE one for one. The
     * strings pass through AppHelpers.serializeValue together with their argument name. The
     * process passes through the same nav type that argsFrom uses to read it back.
     */
    fun buildRoute(
        registrationProcess: RegistrationProcess?,
        partnerId: String,
        registrationCode: String,
    ): Direction = createRoute(
        "$ROUTE_BASE/${RegistrationProcessTypeHolder.navType.serializeValue(registrationProcess)}" +
            "?$PARTNER_ID=${AppHelpers.serializeValue(PARTNER_ID, partnerId)}" +
            "&$REGISTRATION_CODE=${AppHelpers.serializeValue(REGISTRATION_CODE, registrationCode)}",
    )

    private const val REGISTRATION_PROCESS: String = "registrationProcess"
    private const val PARTNER_ID: String = "partnerId"
    private const val REGISTRATION_CODE: String = "registrationCode"
    private const val ROUTE_BASE: String = "registration_completion_enter_code_screen"
    private const val ROUTE: String =
        "$ROUTE_BASE/{$REGISTRATION_PROCESS}?$PARTNER_ID={$PARTNER_ID}&$REGISTRATION_CODE={$REGISTRATION_CODE}"
}
