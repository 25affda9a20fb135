package refreshing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.ui.common.loading.refresh.RefreshLoader

/** A refresh loader in [viewModel]'s scope; [load] (a LoadingState, a Flow of them or a value) runs now and on each refresh. */
fun rememberRefreshState(viewModel: ViewModel, load: () -> Any?): RefreshLoader<Any?> =
    RefreshLoader(viewModel.viewModelScope) { load() }

fun createRefreshLoader(viewModel: ViewModel, load: () -> Any?): RefreshLoader<Any?> = rememberRefreshState(viewModel, load)
