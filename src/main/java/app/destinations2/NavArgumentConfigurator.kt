/*
 * Picks one of several small configurations by an index fixed at construction, so many
 * destinations can share one Function1 class instead of separate lambdas. Callers cast an instance
 * to NavArgumentBuilder.() -> Unit and pass it to navArgument; ServiceOverviewDestination does
 * this with indices 0 and 1, and TerminationConfirmationDestination with 2. Most branches set the
 * builder's nav type, and some also set nullability and a default value. Because index is a val,
 * each instance applies the same branch on every call.
 */
package app.destinations2

import androidx.navigation.NavArgumentBuilder
import argnavtypes.mandatoryArgNavType
import argnavtypes.optionalArgNavType
import basicnavtypes.booleanNavType
import basicnavtypes.stringNavType
import config.ConfigurationScope
import de.brinolia.wl.ui.common.NavigationIcon
import de.brinolia.wl.ui.contractarea.splash.state.SplashAction
import iconnavtypes.navigationIconNavType
import kotlinx.coroutines.w
import navtypes.confirmationDialogType
import navtypes.serviceTabNavType
import servicetabs.ServiceTab
import splashnavtypes.splashActionNavType
import kotlin.coroutines.CoroutineContext

/** Small shared lambdas, mostly `navArgument` configurations, selected by [index]. */
class NavArgumentConfigurator(val index: Int) : Function1<Any?, Any?> {

    /**
     * Each branch casts p1 to the type it expects, so passing any other receiver throws
     * ClassCastException; an index must be paired with a matching receiver.
     */
    override fun invoke(p1: Any?): Any? {
        when (index) {
            // Index 0 is nullable with a null default, so the confirmation dialog can be left out
            // of the route and is then read back as null.
            0 -> with(p1 as NavArgumentBuilder) {
                type = confirmationDialogType
                nullable = true
                defaultValue = null
            }
            // A default value makes the argument optional for Navigation; if it is absent,
            // ServiceTab.USER_REQUEST is used.
            1 -> with(p1 as NavArgumentBuilder) {
                type = serviceTabNavType
                defaultValue = ServiceTab.USER_REQUEST
            }
            2 -> with(p1 as NavArgumentBuilder) {
                type = stringNavType
                nullable = true
            }
            // Index 3 only checks the type of p1; it configures nothing and falls through to
            // return Unit.
            3 -> p1 as ConfigurationScope
            4 -> with(p1 as NavArgumentBuilder) {
                type = booleanNavType
                defaultValue = false
            }
            5 -> with(p1 as NavArgumentBuilder) {
                // With a type but no default value, Navigation treats the argument as required.
                type = mandatoryArgNavType
            }
            6 -> with(p1 as NavArgumentBuilder) {
                type = stringNavType
                defaultValue = ""
            }
            7 -> with(p1 as NavArgumentBuilder) {
                type = stringNavType
                defaultValue = ""
            }
            8 -> with(p1 as NavArgumentBuilder) {
                type = mandatoryArgNavType
            }
            9 -> with(p1 as NavArgumentBuilder) {
                type = mandatoryArgNavType
            }
            10 -> with(p1 as NavArgumentBuilder) {
                type = mandatoryArgNavType
            }
            11 -> with(p1 as NavArgumentBuilder) {
                type = stringNavType
            }
            12 -> with(p1 as NavArgumentBuilder) {
                type = stringNavType
            }
            13 -> with(p1 as NavArgumentBuilder) {
                type = stringNavType
            }
            14 -> with(p1 as NavArgumentBuilder) {
                type = stringNavType
            }
            15 -> with(p1 as NavArgumentBuilder) {
                type = mandatoryArgNavType
            }
            16 -> with(p1 as NavArgumentBuilder) {
                type = mandatoryArgNavType
            }
            17 -> with(p1 as NavArgumentBuilder) {
                type = stringNavType
                defaultValue = ""
            }
            18 -> with(p1 as NavArgumentBuilder) {
                type = stringNavType
            }
            19 -> with(p1 as NavArgumentBuilder) {
                type = stringNavType
            }
            20 -> with(p1 as NavArgumentBuilder) {
                type = optionalArgNavType
                nullable = true
                defaultValue = null
            }
            21 -> with(p1 as NavArgumentBuilder) {
                type = mandatoryArgNavType
            }
            22 -> with(p1 as NavArgumentBuilder) {
                type = booleanNavType
                defaultValue = false
            }
            // Index 23 is the only branch that returns something other than Unit: the element if
            // it is a w, otherwise null.
            23 -> return p1 as CoroutineContext.Element as? w
            24 -> with(p1 as NavArgumentBuilder) {
                type = stringNavType
            }
            25 -> with(p1 as NavArgumentBuilder) {
                type = stringNavType
            }
            26 -> with(p1 as NavArgumentBuilder) {
                type = navigationIconNavType
                defaultValue = NavigationIcon.BACK
            }
            27 -> with(p1 as NavArgumentBuilder) {
                type = splashActionNavType
                defaultValue = SplashAction.ENTER_AREA
            }
            28 -> with(p1 as NavArgumentBuilder) {
                type = stringNavType
            }
            else -> with(p1 as NavArgumentBuilder) {
                // Any index outside 0..28, negatives included, ends up here and gives the same
                // Boolean-with-false configuration as indices 4 and 22.
                type = booleanNavType
                defaultValue = false
            }
        }
        // Returning Unit fits the NavArgumentBuilder.() -> Unit shape that callers cast instances
        // to.
        return Unit
    }
}
