// Stand-in for a merged class of Compose helpers under a machine name. Only the view-model part is
// here so far: P(modelClass, owner, factory, extras, composer) = viewModel(), the view model kept
// in the owner's store under the default key, created by the factory when absent. (The UI parts
// the code also calls, J = painterResource and j, belong in this same object.)
package a

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

object a_2 {
    @JvmStatic
    fun P(
        modelClass: Class<out ViewModel>,
        owner: ViewModelStoreOwner,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras,
        composer: Any?,
    ): ViewModel = androidx.lifecycle.viewmodel.compose.viewModelOf(modelClass.kotlin, owner, null, factory, extras)
}
