package app.screens

import androidx.lifecycle.ViewModel
import de.brinolia.wl.ui.common.loading.submit.SubmitLoader
import kotlinx.coroutines.flow.Flow
import submission.createLoadingSubmitter as submitterOf
import submission.createLoadingSubmitterForFlow as flowSubmitterOf

/** A loader in [viewModel]'s scope that runs [submit] when it is submitted. */
fun createLoadingSubmitter(viewModel: ViewModel, submit: Any): SubmitLoader = viewModel.submitterOf(submit)

/** A loader in [viewModel]'s scope that runs [submit] with the latest value of [trigger]. */
fun <T> createLoadingSubmitterForFlow(viewModel: ViewModel, trigger: Flow<T>, submit: Any): SubmitLoader =
    viewModel.flowSubmitterOf(trigger, submit)
