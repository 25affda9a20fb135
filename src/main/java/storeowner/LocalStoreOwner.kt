/*
 * Looks up the view model store owner for a given composer.
 */
package storeowner

import androidx.lifecycle.ViewModelStoreOwner

object LocalStoreOwner {
    /** LocalViewModelStoreOwner.current on [composer]. */
    fun current(composer: Any?): ViewModelStoreOwner? = Z0.b_2.a(composer)
}
