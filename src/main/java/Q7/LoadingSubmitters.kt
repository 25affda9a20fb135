package Q7

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.ui.common.loading.submit.SubmitLoader
import kotlinx.coroutines.flow.Flow

/** A submit loader in the view model's scope that runs [submit] for every value of [trigger]. */
fun <T> createLoadingSubmitterForFlow(
    viewModel: ViewModel,
    trigger: Flow<T>,
    submit: suspend (T) -> LoadingState<*>
): SubmitLoader = SubmitLoader(viewModel.viewModelScope, trigger, submit)
