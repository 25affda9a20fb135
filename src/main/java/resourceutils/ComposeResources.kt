package resourceutils

import androidx.compose.ui.graphics.painter.Painter
import androidx.hilt.navigation.compose.HiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModelOf

/** Resources and view models for composables in compiled form, which pass their composer along. */
object ComposeResources {
    /** The view model of [modelClass] in [owner]'s store, made by [factory] (or the app's) when absent. */
    fun <VM : ViewModel> viewModel(
        modelClass: Class<VM>,
        owner: ViewModelStoreOwner,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras,
        composer: Any?,
    ): VM = viewModelOf(modelClass.kotlin, owner, null, factory ?: HiltViewModelFactory.forOwner(owner), extras)

    fun painterResource(id: Int, composer: Any?): Painter = androidx.compose.ui.res.painterResource(id)
}
