/*
 * Defines the destination confirming that a code was sent by letter. Its only argument is the
 * registration process, carried as a path segment. The process is parsed by
 * RegistrationProcessTypeHolder.navType when the route matches, and argsFrom reads it back into
 * RegistrationGenerateCodeSentArgs. Content then shows GenerateCodeSentLetterRoute.
 */
package app.nav.registration

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.nav.navtype.RegistrationProcessTypeHolder
import app.ui.completion.GenerateCodeSentLetterRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import de.brinolia.wl.ui.registration.state.RegistrationGenerateCodeSentArgs

object GenerateCodeSentLetterScreen : AppDestination<RegistrationGenerateCodeSentArgs> {
    /**
     * Path form registration_completion_generate_code_sent_letter_screen/{registrationProcess}.
     * The placeholder must equal the name declared in arguments for the parsed value to reach the
     * Bundle key that argsFrom reads.
     */
    override val route: String = "$ROUTE_BASE/{$REGISTRATION_PROCESS}"

    override val arguments: List<NamedNavArgument> = listOf(
        navArgument(name = REGISTRATION_PROCESS) {
            type = RegistrationProcessTypeHolder.navType
        },
    )

    override val deepLinks: List<NavDeepLink> = listOf()

    override val style: DestinationStyle = DestinationStyle.Default

    @Composable
    override fun DestinationScope<RegistrationGenerateCodeSentArgs>.Content() {
        GenerateCodeSentLetterRoute()
    }

    /**
     * A null bundle or a null lookup throws before the args object is created.
     */
    override fun argsFrom(bundle: Bundle?): RegistrationGenerateCodeSentArgs {
        return RegistrationGenerateCodeSentArgs(
            bundle?.let { RegistrationProcessTypeHolder.navType[it, REGISTRATION_PROCESS] }
                ?: throw RuntimeException("'registrationProcess' argument is mandatory, but was not present!"),
        )
    }

    override val baseRoute: String = ROUTE_BASE

    private const val REGISTRATION_PROCESS: String = "registrationProcess"
    private const val ROUTE_BASE: String = "registration_completion_generate_code_sent_letter_screen"
}
