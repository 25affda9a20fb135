/*
 * Draws the maintenance screen from the current navigation entry's arguments, with a button that
 * finishes the hosting activity.
 */
package maintenance

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.navigation.screens.MaintenanceDestination
import de.brinolia.wl.R
import info.uiButton
import info.uiText

object UiUtils {
    /** The maintenance screen: the server's notice and a button that closes the app until it is over. */
    @JvmStatic
    fun StatusRoute(viewModel: Any?, composer: Composer?, changed: Int) {
        // Inside the nav host the owner is the back stack entry; anywhere else null arguments are
        // passed on.
        val entry = LocalViewModelStoreOwner.current as? NavBackStackEntry
        val args = MaintenanceDestination.h(entry?.arguments)
        val context = LocalContext.current
        Column(Modifier) {
            uiText(args.description)
            // Without a button text, the generic OK label is shown. If the context is not an
            // Activity, the tap does nothing.
            uiButton(args.buttonText ?: stringResource(R.string.general_ok), { (context as? Activity)?.finish() })
        }
    }
}
