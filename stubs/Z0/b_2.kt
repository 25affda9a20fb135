// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner under its machine name:
// a(composer) = LocalViewModelStoreOwner.current.
package Z0

import androidx.compose.runtime.s_2
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object b_2 {
    @JvmStatic
    fun a(composer: Any?): ViewModelStoreOwner? = (composer as s_2).k(LocalViewModelStoreOwner)
}
