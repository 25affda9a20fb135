package content

import androidx.compose.runtime.Composer
import app.ui.mini.MiniRegistrationRoute

object MiniRegistrationContent {
    /** The mini registration screen; its view model (module-internal) comes from the entry's store. */
    @JvmStatic
    fun MiniRegistration(viewModel: Any?, composer: Composer?, changed: Int) = MiniRegistrationRoute()
}
