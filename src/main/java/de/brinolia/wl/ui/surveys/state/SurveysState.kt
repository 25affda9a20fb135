package de.brinolia.wl.ui.surveys.state

import de.brinolia.wl.ui.common.ForwardingCollector
import de.brinolia.wl.ui.common.loading.refresh.RefreshLoaded
import kotlinx.coroutines.flow.FlowCollector

/** The survey list's states as its screen shows them: loaded surveys become [SurveysContent]. */
class SurveysState(downstream: FlowCollector<Any?>) : ForwardingCollector(downstream) {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) =
        super.emit(if (value is RefreshLoaded<*>) SurveysContent(value.data as List<surveydata.SurveyItem>) else value)
}
