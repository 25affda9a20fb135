package vmstore

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import vmfactory.ViewModelFactory

object ViewModels {
    /** The [modelClass] view model kept in [owner]'s store, created by [factory] when absent. */
    fun get(modelClass: Class<out ViewModel>, owner: ViewModelStoreOwner, factory: ViewModelFactory?, extras: CreationExtras, composer: Any?): ViewModel =
        a.a_2.P(modelClass, owner, factory, extras, composer)
}
