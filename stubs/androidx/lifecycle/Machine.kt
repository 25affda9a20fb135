// Stand-in names for androidx.lifecycle's view model classes under their machine names; the classes
// themselves are the real ones from lifecycle-viewmodel-desktop.
// c0_2 = ViewModel, h0_2 = ViewModelStore, i0_2 = ViewModelStoreOwner, e0_2 = ViewModelProvider.Factory,
// j = HasDefaultViewModelProviderFactory, W_2.i = viewModelScope.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

typealias c0_2 = ViewModel
typealias h0_2 = ViewModelStore
typealias i0_2 = ViewModelStoreOwner
typealias e0_2 = ViewModelProvider.Factory
typealias j = HasDefaultViewModelProviderFactory

object W_2 {
    @JvmStatic
    fun i(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
