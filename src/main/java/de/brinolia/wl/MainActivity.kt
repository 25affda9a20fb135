package de.brinolia.wl

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.s_2
import androidx.hilt.navigation.compose.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.ui.compose2.OffersNavHost
import components.ComponentHolder
import de.brinolia.wl.ui.environment.EnvironmentScreen
import de.brinolia.wl.ui.environment.state.EnvironmentViewModel
import de.brinolia.wl.ui.state.IdentityStatus
import de.brinolia.wl.ui.state.IdentityViewModel
import theme.AppTheme

/**
 * The app's one activity: installs the graph's view model factory and shows the navigation host
 * in the app theme. Navigation events come from the graph's one Navigator.
 */
class MainActivity : ComponentActivity() {
    private var choosingEnvironment = false

    override fun onCreate(savedInstanceState: Bundle?) {
        val component = (application as ComponentHolder).component() as ServiceComponent
        val module = ApplicationModule(component)
        HiltViewModelFactory.installed = module.viewModelFactory
        super.onCreate(savedInstanceState)
        val navigator = component.navigator.get()
        val identity = ViewModelProvider.create(this, module.viewModelFactory)[IdentityViewModel::class]
        val resetIdentityLock: () -> Unit = { identity.identityLock.unlock() }
        val environment = ViewModelProvider.create(this, module.viewModelFactory)[EnvironmentViewModel::class]
        val appTheme = AppTheme()
        setContent {
            AppTheme(appTheme.colors, appTheme.typography) {
                val composer = s_2.current()
                // An environment that is stored but unusable has to be chosen again, and the app
                // restarted with it, before the app starts.
                val status = identity.state.collectAsState().value
                if (status == IdentityStatus.INVALID || status == IdentityStatus.UNDETERMINED) choosingEnvironment = true
                if (choosingEnvironment) {
                    composer.X(ENVIRONMENT_GROUP)
                    EnvironmentScreen(environment, ::restart)
                    composer.q(false)
                } else {
                    composer.X(APP_GROUP)
                    OffersNavHost(navigator, null, resetIdentityLock, composer, 0)
                    composer.q(false)
                }
            }
        }
    }

    /** Starts the app afresh, in a new task, with the environment now stored. */
    private fun restart() {
        startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    private companion object {
        const val ENVIRONMENT_GROUP = 0x656e76
        const val APP_GROUP = 0x617070
    }
}
