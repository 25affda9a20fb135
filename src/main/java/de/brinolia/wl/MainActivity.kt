package de.brinolia.wl

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.s_2
import androidx.hilt.navigation.compose.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.ui.compose2.OffersNavHost
import components.ComponentHolder
import de.brinolia.wl.ui.state.IdentityViewModel
import theme.AppTheme

/**
 * The app's one activity: installs the graph's view model factory and shows the navigation host
 * in the app theme. Navigation events come from the graph's one Navigator.
 */
class MainActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        val component = (application as ComponentHolder).component() as ServiceComponent
        val module = ApplicationModule(component)
        HiltViewModelFactory.installed = module.viewModelFactory
        super.onCreate(savedInstanceState)
        val navigator = component.navigator.get()
        val identity = ViewModelProvider.create(this, module.viewModelFactory)[IdentityViewModel::class]
        val resetIdentityLock: () -> Unit = { identity.identityLock.unlock() }
        val appTheme = AppTheme()
        setContent {
            AppTheme(appTheme.colors, appTheme.typography) {
                OffersNavHost(navigator, null, resetIdentityLock, s_2.current(), 0)
            }
        }
    }
}
