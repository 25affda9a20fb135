// Stand-in for androidx.navigation's NavControllerViewModel (machine name z_2): the view model a
// NavController keeps in its host's store; b is the factory that makes it.
package androidx.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class z_2 : ViewModel() {
    companion object {
        @JvmField
        val b: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = z_2() as T
        }
    }
}
