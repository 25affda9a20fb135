// Stand-in for hilt-navigation-compose's factory lookup under its machine name:
// t(owner, composer) = the view model factory hiltViewModel() uses for [owner].
package T7

import androidx.hilt.navigation.compose.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

object d_2 {
    @JvmStatic
    fun t(owner: ViewModelStoreOwner, composer: Any?): ViewModelProvider.Factory = HiltViewModelFactory.forOwner(owner)
}
