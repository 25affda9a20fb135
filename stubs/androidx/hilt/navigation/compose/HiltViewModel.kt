// Stand-in for hilt-navigation-compose: hiltViewModel() fetches the view model from the current
// ViewModelStoreOwner (normally the back stack entry), created by the owner's default factory or,
// when the owner has none, by the factory the app installs in HiltViewModelFactory.installed.
package androidx.hilt.navigation.compose

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.currentViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.defaultExtras
import androidx.lifecycle.viewmodel.compose.viewModelOf

/** Where the app puts the factory that builds its view models (the generated dependency graph). */
object HiltViewModelFactory {
    @JvmStatic
    var installed: ViewModelProvider.Factory? = null

    @JvmStatic
    fun forOwner(owner: ViewModelStoreOwner): ViewModelProvider.Factory {
        val own = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return own ?: installed ?: error("No view model factory: set HiltViewModelFactory.installed")
    }
}

inline fun <reified VM : ViewModel> hiltViewModel(
    viewModelStoreOwner: ViewModelStoreOwner = currentViewModelStoreOwner(),
    key: String? = null,
): VM = viewModelOf(VM::class, viewModelStoreOwner, key, HiltViewModelFactory.forOwner(viewModelStoreOwner), defaultExtras(viewModelStoreOwner))
