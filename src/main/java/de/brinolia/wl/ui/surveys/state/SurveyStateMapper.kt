/*
 * Translates the loader's RefreshState stream into survey screen states and emits them upstream.
 * Idle becomes loading, errors keep their reason, and data is combined with the survey link held
 * by the view model.
 */
package de.brinolia.wl.ui.surveys.state

import kotlinx.coroutines.flow.FlowCollector
import de.brinolia.wl.ui.common.loading.refresh.RefreshIdle
import de.brinolia.wl.ui.common.loading.refresh.RefreshError
import de.brinolia.wl.ui.common.loading.refresh.RefreshData
import de.brinolia.wl.ui.common.loading.refresh.RefreshState
import surveyentities.SurveyEntity

class SurveyStateMapper(
    val upstream: FlowCollector<SurveyState>,
    val surveyNavigator: SurveyViewModel
) : FlowCollector<RefreshState<*>> {

    /**
     * value.data is cast to SurveyEntity, so a loader producing any other data type fails here.
     * isRefreshing and errorReason pass through unchanged.
     */
    override suspend fun emit(value: RefreshState<*>): Unit = when (value) {
        is RefreshIdle -> upstream.emit(SurveyLoadingState)
        is RefreshError -> upstream.emit(SurveyErrorState(value.reason))
        is RefreshData -> upstream.emit(
            SurveyDataState(
                url = surveyNavigator.surveyArgs.externalSurveyLink,
                thankYouSuffix = (value.data as SurveyEntity).thankYouSuffix,
                isRefreshing = value.isRefreshing,
                errorReason = value.errorReason
            )
        )
    }
}
