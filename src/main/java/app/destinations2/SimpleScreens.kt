/*
 * Groups the destinations that take no arguments as objects of one sealed class. Each object is at
 * once the destination spec and the Direction used to navigate to it, because route is just
 * baseRoute and argsFrom returns Unit for any bundle, including null. Subclasses only supply a
 * base route and a Content composable. Only appointmentConfirmation requires AppointmentState from
 * the built dependencies, so that state must be provided wherever that screen is shown.
 */
package app.destinations2

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import callback.CallbackRoute
import callback.NavigateUpScreen
import catalog.CatalogAnswersScreen
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import confirmation.AppointmentRoute
import de.brinolia.wl.ui.contractarea.service.appointment.state.AppointmentState
import reasons.ReasonsScreen
import reasons.TerminationScreen
import requests.RequestInputTypesRoute

/** Destinations without navigation arguments; their route is the base route. */
sealed class SimpleScreens(override val baseRoute: String) : DestinationsSpec<Unit>, DirectionDestinationSpec,
    Direction {
    /**
     * Because route equals baseRoute, an object can be passed straight to the navigator as a
     * Direction with no argument building.
     */
    override val route: String
        get() = baseRoute
    override val arguments: List<NamedNavArgument>
        get() = emptyList()
    override val deepLinks: List<NavDeepLink>
        get() = emptyList()
    override val style: DestinationStyle
        get() = DestinationStyle.Default

    /**
     * The bundle is ignored, so parsing never fails for these screens.
     */
    override fun argsFrom(bundle: Bundle?) = Unit

    /**
     * Needs the same AppointmentState dependency as the loading and slot screens; require fails if
     * it has not been provided.
     */
    object appointmentConfirmation : SimpleScreens(baseRoute = "appointment_confirmation_screen") {
        @Composable
        override fun DestinationScope<Unit>.Content() {
            AppointmentRoute(buildDependencies().require<AppointmentState>())
        }
    }

    /**
     * Each object's base route is its full route, so two objects with the same string could not be
     * told apart by the navigator.
     */
    object callbackInfo : SimpleScreens(baseRoute = "callback_info_screen") {
        @Composable
        override fun DestinationScope<Unit>.Content() {
            NavigateUpScreen()
        }
    }

    object callbackReasons : SimpleScreens(baseRoute = "callback_reasons_screen") {
        @Composable
        override fun DestinationScope<Unit>.Content() {
            ReasonsScreen()
        }
    }

    object callbackScreen : SimpleScreens(baseRoute = "callback_screen") {
        @Composable
        override fun DestinationScope<Unit>.Content() {
            CallbackRoute()
        }
    }

    object catalogAnswers : SimpleScreens(baseRoute = "catalog_answers_screen") {
        @Composable
        override fun DestinationScope<Unit>.Content() {
            CatalogAnswersScreen()
        }
    }

    object contractTermination : SimpleScreens(baseRoute = "contract_termination_screen") {
        @Composable
        override fun DestinationScope<Unit>.Content() {
            TerminationScreen()
        }
    }

    /**
     * New argument-free screens follow this same shape: an object with a base route and a Content
     * override.
     */
    object requestInputTypes : SimpleScreens(baseRoute = "request_input_types_screen") {
        @Composable
        override fun DestinationScope<Unit>.Content() {
            RequestInputTypesRoute()
        }
    }
}
