package de.brinolia.wl.ui.surveys.state

import de.brinolia.wl.functionality.common.entities.loading.LoadingState3
import de.brinolia.wl.ui.common.loading.refresh.RefreshState
import de.brinolia.wl.ui.state.RenterStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import surveydirection.SurveyDirection

/** What the survey screen shows: loading, an error, or the survey's web page. */
interface SurveyState

/**
 * A form's keyboard "done" action ([variant] 2: the personal data form): it runs [onAction], the
 * same callback as the form's save button.
 */
@Suppress("UNUSED_PARAMETER")
fun SurveyState(variant: Int, model: Any?, onAction: Function0<*>?): (Any?) -> Unit = { onAction?.invoke() }

object SurveyLoadingState : SurveyState {
    override fun toString(): String = "Loading"
}

/** Arguments of the survey screen. */
data class RegistrationProcessHolder(val finalizeText: String, val externalSurveyLink: String)

/** The survey's refresh states mapped to screen states. */
class SurveyRefreshFlow(
    private val source: Flow<RefreshState<*>>,
    private val viewModel: SurveyViewModel,
    private val variant: Int,
) : Flow<SurveyState> {
    override suspend fun collect(collector: FlowCollector<SurveyState>) {
        val mapper = SurveyStateMapper(collector, viewModel)
        source.collect { (mapper as FlowCollector<Any?>).emit(it) }
    }
}

/** Badge counters turned into the bottom-bar state of the renter whose contract [loading] holds. */
class TransformedFlow(
    private val badgeCounts: Flow<Any?>,
    private val loading: LoadingState3,
    private val variant: Int,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        val mapper = RenterStateFlow(collector, loading)
        badgeCounts.collect { mapper.emit(it as badgecount.BadgeCounter?) }
    }
}

/** A survey list: the entries to show. */
data class SurveysContent(val surveys: List<surveydata.SurveyItem>)

/** The web page of an external survey; loading [exitUrl] ends it. */
data class SurveyWebContent(val url: String, val exitUrl: String)

/** Arguments of the survey intro screen. */
data class SurveyIntroState(
    val surveyId: String,
    val contractId: String,
    val introTitle: String?,
    val introText: String,
    val finalizeText: String,
    val numberOfQuestions: Int?,
    val externalSurveyLink: String?,
)

/**
 * Arguments of one survey question screen, and what it shows once loaded: the [question]
 * (ChoiceQuestion or CheckboxQuestion) at [position], the options [chosen], whether it is the
 * last one and whether its answer is being sent.
 */
data class SurveyQuestionState(
    val surveyId: String,
    val contractId: String,
    val finalizeText: String,
    val numberOfQuestions: Int,
    val direction: SurveyDirection,
    val questionId: String?,
    val question: Any? = null,
    val position: Int = 0,
    val isLast: Boolean = false,
    val chosen: List<String> = emptyList(),
    val isSending: Boolean = false,
)

/** Arguments of the survey thank-you screen. */
data class SurveyThankYouState(val finalizeText: String)

/** Arguments of the external survey web view. */
data class SurveyWebViewState(val finalizeText: String, val externalSurveyLink: String)

/** A loaded survey question ([question] a ChoiceQuestion or CheckboxQuestion) at [position]. */
data class SurveyQuestionContent(val id: String, val question: Any, val position: Int, val isLast: Boolean)
