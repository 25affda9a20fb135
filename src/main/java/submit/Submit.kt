package submit

import androidx.lifecycle.ViewModel
import de.brinolia.wl.ui.common.loading.submit.SubmitLoader
import kotlinx.coroutines.flow.Flow
import submitting.submitLoaderOf

/** A loader that runs [submit] with the latest value of [submitEvents]. */
fun <T> createLoadingSubmitterForFlow(viewModel: ViewModel, submitEvents: Flow<T>, submit: Any): SubmitLoader =
    submitLoaderOf(viewModel, submitEvents, submit)
