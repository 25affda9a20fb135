/*
 * Defines the mail confirmation destination, with two path arguments, id and code, and a nullable
 * nextAction query argument. Arguments can be read two ways: argsFrom reads them from the
 * navigation Bundle, and fromSavedState reads the same keys from a SavedStateHandle. Both throw
 * when id or code is missing and leave nextAction null when it is absent. Content shows
 * MailConfirmationRoute.
 */
package app.nav.registration

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.nav.navtype.NextActionTypeHolder
import app.ui.mailconfirmation.MailConfirmationRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import de.brinolia.wl.ui.registration.state.NextAction
import de.brinolia.wl.ui.registration.state.RegistrationMailConfirmationNavArgs

object MailConfirmationScreen : AppDestination<RegistrationMailConfirmationNavArgs> {
    override val route: String = ROUTE

    override val arguments: List<NamedNavArgument> = listOf(
        navArgument(name = ID) {
            type = NavType.StringType
        },
        navArgument(name = CODE) {
            type = NavType.StringType
        },
        navArgument(name = NEXT_ACTION) {
            type = NextActionTypeHolder.navType
            nullable = true
        },
    )

    override val deepLinks: List<NavDeepLink> = listOf()

    override val style: DestinationStyle = DestinationStyle.Default

    @Composable
    override fun DestinationScope<RegistrationMailConfirmationNavArgs>.Content() {
        MailConfirmationRoute()
    }

    /**
     * Unlike id and code, nextAction has no elvis throw, so a null bundle or an absent value gives
     * a null nextAction instead of an error.
     */
    override fun argsFrom(bundle: Bundle?): RegistrationMailConfirmationNavArgs {
        return RegistrationMailConfirmationNavArgs(
            id = bundle?.let { NavType.StringType[it, ID] }
                ?: throw RuntimeException("'id' argument is mandatory, but was not present!"),
            code = bundle?.let { NavType.StringType[it, CODE] }
                ?: throw RuntimeException("'code' argument is mandatory, but was not present!"),
            nextAction = bundle?.let { NextActionTypeHolder.navType[it, NEXT_ACTION] },
        )
    }

    override val baseRoute: String = ROUTE_BASE

    /**
     * Reads the same three keys from a SavedStateHandle, for callers that hold the arguments there
     * instead of in a Bundle. Its null rules match those of argsFrom.
     */
    fun fromSavedState(savedStateHandle: SavedStateHandle): RegistrationMailConfirmationNavArgs =
        RegistrationMailConfirmationNavArgs(
            id = savedStateHandle.get<String>(ID)
                ?: throw RuntimeException("'id' argument is mandatory, but was not present!"),
            code = savedStateHandle.get<String>(CODE)
                ?: throw RuntimeException("'code' argument is mandatory, but was not present!"),
            nextAction = savedStateHandle.get<NextAction?>(NEXT_ACTION),
        )

    private const val ID: String = "id"
    private const val CODE: String = "code"
    private const val NEXT_ACTION: String = "nextAction"
    private const val ROUTE_BASE: String = "registration_mail_confirmation_screen"
    /**
     * Example: registration_mail_confirmation_screen/abc/123?nextAction=<value> fills id with abc,
     * code with 123 and nextAction with the decoded value.
     */
    private const val ROUTE: String = "$ROUTE_BASE/{$ID}/{$CODE}?$NEXT_ACTION={$NEXT_ACTION}"
}
