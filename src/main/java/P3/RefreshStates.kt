package P3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.ui.common.loading.refresh.RefreshLoader

/** A refresh loader living in the view model's scope; [load] runs on start and on each refresh. */
fun <T> rememberRefreshState(viewModel: ViewModel, load: suspend () -> LoadingState<T>): RefreshLoader<T> =
    RefreshLoader(viewModel.viewModelScope, load)
