package de.brinolia.wl.functionality.survey

import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.shared.contract.picker.entities.Contract
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import surveydata.SurveyItem

/**
 * Transform from the selected contract to its surveys (as list entries): a loaded contract starts the request, an
 * error or failure is passed on and sends none. The continuation slot is passed as null.
 */
class SurveyFetcher(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val state: SurveyState,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, contractState: Any?) {
        if (contractState !is LoadingSuccess<*>) {
            collector.emit(contractState)
            return
        }
        val contract = contractState.value as? Contract
        if (contract == null) {
            collector.emit(LoadingError(ErrorReason("No contract selected")))
            return
        }
        collector.emitAll(
            NetworkFlows.requestFlow(
                { surveys ->
                    surveys.map {
                        SurveyItem(
                            it.id, it.title.orEmpty(), it.description, it.url, it.isCompleted == true, contract.id,
                            it.introTitle, it.introText, it.finalizeText, it.numberOfQuestions,
                        )
                    }
                },
                { state.api.getSurveys(contract.id) },
            ),
        )
    }
}
