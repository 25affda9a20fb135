/*
 * Maps each submit result to an OverviewUiState and emits it downstream. SubmitLoading sets
 * isSubmitting, SubmitError supplies its errorReason, and any other result yields neither. The
 * click handlers are bound references to the owning FileChooserViewModel and are created afresh on
 * every emission.
 */
package de.brinolia.wl.ui.contractarea.service.overview.state

import de.brinolia.wl.ui.common.loading.submit.SubmitError
import de.brinolia.wl.ui.common.loading.submit.SubmitLoading
import de.brinolia.wl.ui.common.loading.submit.SubmitResult
import kotlinx.coroutines.flow.FlowCollector

class SubmitStateMapper(
    private val upstream: FlowCollector<OverviewUiState>,
    private val owner: FileChooserViewModel
) : FlowCollector<SubmitResult> {
    override suspend fun emit(value: SubmitResult) {
        upstream.emit(
            OverviewUiState(
                isSubmitting = value is SubmitLoading,
                errorReason = if (value is SubmitError) value.errorReason else null,
                onEmailClick = owner::onEmailClick,
                onPdfUrlClick = owner::onPdfUrlClick,
                onFileChooserClick = owner::onFileChooserClick,
            )
        )
    }
}
