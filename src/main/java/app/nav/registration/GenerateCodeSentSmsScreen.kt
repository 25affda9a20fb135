/*
 * Defines the destination confirming that an SMS was sent. It carries five arguments, all as path
 * segments: first name, last name, phone number, contract number and the registration process. The
 * navigation library splits the matched route into these segments and stores each under its name
 * in a Bundle. argsFrom reads the four strings through AppHelpers.stringNavType and the process
 * through RegistrationProcessTypeHolder.navType into
 * RegistrationCompletionGenerateCodeSentSmsNavArgs. Content then shows GenerateCodeSentSmsRoute.
 */
package app.nav.registration

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.nav.navtype.RegistrationProcessTypeHolder
import app.ui.sms.GenerateCodeSentSmsRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import de.brinolia.wl.ui.registration.state.RegistrationCompletionGenerateCodeSentSmsNavArgs
import support.AppHelpers

object GenerateCodeSentSmsScreen : AppDestination<RegistrationCompletionGenerateCodeSentSmsNavArgs> {
    /**
     * Example:
     * registration_completion_generate_code_sent_sms_screen/first/last/phone/contract/process
     * fills the five arguments in this order. Each value occupies a whole path segment, so a value
     * containing "/" must be encoded by whoever builds the route, or it shifts the later segments.
     */
    override val route: String =
        "$ROUTE_BASE/{$FIRST_NAME}/{$LAST_NAME}/{$PHONE_NUMBER}/{$CONTRACT_NUMBER}/{$REGISTRATION_PROCESS}"

    /**
     * Each name matches one placeholder in route. Because all five are path placeholders, a
     * matching route needs a segment for every one of them.
     */
    override val arguments: List<NamedNavArgument> = listOf(
        navArgument(name = FIRST_NAME) {
            type = NavType.StringType
        },
        navArgument(name = LAST_NAME) {
            type = NavType.StringType
        },
        navArgument(name = PHONE_NUMBER) {
            type = NavType.StringType
        },
        navArgument(name = CONTRACT_NUMBER) {
            type = NavType.StringType
        },
        navArgument(name = REGISTRATION_PROCESS) {
            type = RegistrationProcessTypeHolder.navType
        },
    )

    override val deepLinks: List<NavDeepLink> = listOf()

    override val style: DestinationStyle = DestinationStyle.Default

    @Composable
    override fun DestinationScope<RegistrationCompletionGenerateCodeSentSmsNavArgs>.Content() {
        GenerateCodeSentSmsRoute()
    }

    /**
     * Reads the fields in the constructor's named order. Any missing value throws a
     * RuntimeException naming that field, so the message shows which segment was absent.
     */
    override fun argsFrom(bundle: Bundle?): RegistrationCompletionGenerateCodeSentSmsNavArgs {
        return RegistrationCompletionGenerateCodeSentSmsNavArgs(
            firstName = bundle?.let { AppHelpers.stringNavType[it, FIRST_NAME] }
                ?: throw RuntimeException("'firstName' argument is mandatory, but was not present!"),
            lastName = bundle?.let { AppHelpers.stringNavType[it, LAST_NAME] }
                ?: throw RuntimeException("'lastName' argument is mandatory, but was not present!"),
            phoneNumber = bundle?.let { AppHelpers.stringNavType[it, PHONE_NUMBER] }
                ?: throw RuntimeException("'phoneNumber' argument is mandatory, but was not present!"),
            contractNumber = bundle?.let { AppHelpers.stringNavType[it, CONTRACT_NUMBER] }
                ?: throw RuntimeException("'contractNumber' argument is mandatory, but was not present!"),
            registrationProcess = bundle?.let { RegistrationProcessTypeHolder.navType[it, REGISTRATION_PROCESS] }
                ?: throw RuntimeException("'registrationProcess' argument is mandatory, but was not present!"),
        )
    }

    override val baseRoute: String = ROUTE_BASE

    private const val FIRST_NAME: String = "firstName"
    private const val LAST_NAME: String = "lastName"
    private const val PHONE_NUMBER: String = "phoneNumber"
    private const val CONTRACT_NUMBER: String = "contractNumber"
    private const val REGISTRATION_PROCESS: String = "registrationProcess"
    private const val ROUTE_BASE: String = "registration_completion_generate_code_sent_sms_screen"
}
