package submission

import androidx.lifecycle.ViewModel
import de.brinolia.wl.ui.common.loading.submit.SubmitLoader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import submitting.submitLoaderOf

/** What the server answered to a submitted collection: its message and the collection's id. */
data class SubmitOutcome(val message: String, val collectionId: String?)

/** A loader that runs [submit] when it is submitted. */
fun ViewModel.createLoadingSubmitter(submit: Any): SubmitLoader = submitLoaderOf(this, flowOf(Unit), submit)

/** A loader that runs [submit] with the latest value of [trigger]. */
fun <T> ViewModel.createLoadingSubmitterForFlow(trigger: Flow<T>, submit: Any): SubmitLoader =
    submitLoaderOf(this, trigger, submit)
