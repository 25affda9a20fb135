package vmowner

import androidx.lifecycle.ViewModelStoreOwner

object ViewModelStoreOwnerLocal {
    /** The view model store owner provided to the composition, if any. */
    fun current(composer: Any?): ViewModelStoreOwner? = Z0.b_2.a(composer)
}
