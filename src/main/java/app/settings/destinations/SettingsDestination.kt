/*
 * Serves four settings screens from one class. The kind fixed at construction picks only the route
 * text and the composable that Content renders: every kind has no arguments, no deep links, the
 * same destination type, and Unit as its decoded arguments. The companion holds one instance for
 * each kind from 0 to 3, plus three alias fields that point to those same objects. Kind 3 has no
 * branch of its own and, like any unlisted value, falls into else and gets settings_screen.
 */
package app.settings.destinations

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import blockusers.BlockUserRoute
import com.ramcosta.composedestinations.scope.e_2
import com.ramcosta.composedestinations.spec.a_2
import com.ramcosta.composedestinations.spec.j
import notifications.ClimateOnboardingScreen
import settingsscreens.OnboardingRoute
import settingsscreens.SettingsRoute

/**
 * Argument-less settings destinations; [kind] selects the screen.
 */
class SettingsDestination(@JvmField val kind: Int) : ScreenDestination, a_2, j {
    /**
     * With no arguments, the route has no placeholders and equals routeName below for each kind,
     * so both must be edited together.
     */
    override val route: String
        get() = when (kind) {
            0 -> "settings_block_users_screen"
            1 -> "settings_notifications_screen"
            2 -> "settings_optin_screen"
            else -> "settings_screen"
        }

    override val arguments: List<NamedNavArgument>
        get() = when (kind) {
            0 -> emptyList()
            1 -> emptyList()
            2 -> emptyList()
            else -> emptyList()
        }

    override val deepLinks: List<NavDeepLink>
        get() = when (kind) {
            0 -> emptyList()
            1 -> emptyList()
            2 -> emptyList()
            else -> emptyList()
        }

    override val type: com.ramcosta.composedestinations.spec.e_2
        get() = when (kind) {
            0 -> com.ramcosta.composedestinations.spec.c_2.a
            1 -> com.ramcosta.composedestinations.spec.c_2.a
            2 -> com.ramcosta.composedestinations.spec.c_2.a
            else -> com.ramcosta.composedestinations.spec.c_2.a
        }

    /**
     * Each branch passes null and 0 to its screen composable between composer.W, with a key that
     * differs from the other branches, and composer.q(false).
     */
    override fun Content(scope: e_2, composer: Composer) {
        when (kind) {
            0 -> {
                composer.W(199445673)
                BlockUserRoute(null, composer, 0)
                composer.q(false)
            }
            1 -> {
                composer.W(1928227421)
                ClimateOnboardingScreen(null, composer, 0)
                composer.q(false)
            }
            2 -> {
                composer.W(722048861)
                OnboardingRoute(null, composer, 0)
                composer.q(false)
            }
            else -> {
                composer.W(-1367365325)
                SettingsRoute(null, composer, 0)
                composer.q(false)
            }
        }
    }

    override fun decodeArguments(bundle: Bundle?): Any {
        return when (kind) {
            0 -> Unit
            1 -> Unit
            2 -> Unit
            else -> Unit
        }
    }

    override val routeName: String
        get() = when (kind) {
            0 -> "settings_block_users_screen"
            1 -> "settings_notifications_screen"
            2 -> "settings_optin_screen"
            else -> "settings_screen"
        }

    companion object {
        @JvmField
        val blockUsersScreen = SettingsDestination(0)

        @JvmField
        val notificationsScreen = SettingsDestination(1)

        @JvmField
        val optinScreen = SettingsDestination(2)

        @JvmField
        val settingsScreen = SettingsDestination(3)

        /** The settings sub-screens under the names the settings list uses for them. */
        @JvmField
        val NOTIFICATIONS = notificationsScreen

        @JvmField
        val LEGAL = optinScreen

        /**
         * These fields hold references to the same instances, so ACCOUNT === blockUsersScreen and
         * its route is settings_block_users_screen.
         */
        @JvmField
        val ACCOUNT = blockUsersScreen
    }
}
