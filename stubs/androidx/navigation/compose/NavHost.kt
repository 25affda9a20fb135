// Stand-in for navigation-compose: rememberNavController and the view model that keys a back stack
// entry's saveable state (BackStackEntryIdViewModel, machine name a_2: a = the key, b = the holder).
package androidx.navigation.compose

import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.s_2
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import java.lang.ref.WeakReference
import java.util.UUID

class a_2 : ViewModel() {
    @JvmField
    val a: UUID = UUID.randomUUID()

    @JvmField
    var b: WeakReference<SaveableStateHolder>? = null

    override fun onCleared() {
        b?.get()?.removeState(a)
        b?.clear()
    }
}

fun rememberNavController(vararg navigators: Navigator<*>): NavHostController {
    val context = s_2.current().k(LocalContext)
    return remember { NavHostController(context) }
}
