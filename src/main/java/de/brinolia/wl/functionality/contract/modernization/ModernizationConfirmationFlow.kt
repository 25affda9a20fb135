package de.brinolia.wl.functionality.contract.modernization

import agreements.AdditionalAgreementItem
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.shared.contract.picker.entities.Contract
import de.brinolia.wl.functionality.shared.modernization.data.modernization.api.model.ApiAgreementConfirmationItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * transformLatest block over the selected contract: sends the confirmation of agreement
 * [agreementId] with each item's checked state, in the order given. Error and failure states of
 * the contract pass on unchanged. The first argument is the unused continuation slot callers
 * pass.
 */
class ModernizationConfirmationFlow(
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val holder: ModernizationConfirmationHolder,
    private val agreementId: String,
    private val items: List<AdditionalAgreementItem>,
) : suspend (FlowCollector<Any?>, LoadingState<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, state: LoadingState<*>) {
        when (state) {
            is LoadingError, LoadingFailure -> collector.emit(state)
            is LoadingSuccess -> {
                val contract = state.value as Contract
                val confirmation = items.map {
                    ApiAgreementConfirmationItem(id = it.articleId, text = it.label, isChecked = it.checked)
                }
                collector.emitAll(holder.dataSource.confirm(contract.id, agreementId, confirmation))
            }
        }
    }
}
