package de.brinolia.wl.ui.surveys.state

import alsator.SurveyQuestionDestination
import alsator.SurveyThankYouDestination
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import de.brinolia.wl.functionality.survey.SurveyState
import de.brinolia.wl.functionality.survey.data.api.SurveyApiService
import de.brinolia.wl.functionality.survey.data.api.model.ApiSurveyAnswer
import de.brinolia.wl.ui.common.loading.refresh.RefreshLoaded
import de.brinolia.wl.ui.common.loading.refresh.RefreshLoader
import de.brinolia.wl.ui.document.upload.state.ProfileDataSyncLambda
import de.brinolia.wl.ui.registration.state.RegistrationNavigationAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navigationevent.Navigator
import surveydirection.SurveyDirection
import surveyform.CheckboxOption
import surveyform.CheckboxQuestion
import surveyform.ChoiceOption
import surveyform.ChoiceQuestion
import surveyform.OptionId
import surveyform.QuestionId

/** A screen action the survey screens bind to their buttons. */
fun interface SurveyAction {
    fun handle()
}

/** What the intro screen needs to start a survey: in the web view, or as in-app questions. */
data class SurveyArgs(
    val id: String,
    val title: String,
    val finalizeText: String,
    val caseIndex: Int?,
    val externalSurveyLink: String?,
)

private fun SavedStateHandle.required(key: String): String =
    get<String>(key) ?: throw RuntimeException("'$key' argument is mandatory, but was not present!")

/** View model of the survey intro screen. */
class SurveyStateHolder(val navigator: Navigator, savedStateHandle: SavedStateHandle) : ViewModel() {
    val surveyArgs = SurveyArgs(
        id = savedStateHandle.required("surveyId"),
        title = savedStateHandle.required("contractId"),
        finalizeText = savedStateHandle.required("finalizeText"),
        caseIndex = savedStateHandle.get<Int>("numberOfQuestions"),
        externalSurveyLink = savedStateHandle.get<String>("externalSurveyLink"),
    )
    val introTitle: String? = savedStateHandle.get<String>("introTitle")
    val introText: String = savedStateHandle.required("introText")
}

/**
 * View model of a survey question: loads the question before or after the one the route names,
 * keeps the chosen options and sends them before moving on; retry a failed load, close the
 * answer's error.
 */
class SurveyFlowHolder(
    val navigator: Navigator,
    savedStateHandle: SavedStateHandle,
    private val api: SurveyApiService,
) : ViewModel() {
    val surveyId: String = savedStateHandle.required("surveyId")
    val contractId: String = savedStateHandle.required("contractId")
    val finalizeText: String = savedStateHandle.required("finalizeText")
    val numberOfQuestions: Int = savedStateHandle.get<Int>("numberOfQuestions")
        ?: throw RuntimeException("'numberOfQuestions' argument is mandatory, but was not present!")
    private val direction: SurveyDirection = savedStateHandle.get<SurveyDirection>("direction") ?: SurveyDirection.NEXT
    private val questionId: String? = savedStateHandle.get<String>("questionId")

    /** True while an answer is being sent. */
    val refreshState = MutableStateFlow(false)
    val chosen = MutableStateFlow<List<String>>(emptyList())
    val answerError = MutableStateFlow<String?>(null)

    val loader = RefreshLoader<SurveyQuestionContent>(viewModelScope) {
        NetworkFlows.requestFlow(
            { q ->
                chosen.value = q.selectedOptionIds
                val question: Any = if (q.type == "CHECKBOX") {
                    CheckboxQuestion(q.id, q.text, q.options.map { CheckboxOption(it.id, it.text) })
                } else {
                    ChoiceQuestion(q.id, q.text, q.options.map { ChoiceOption(it.id, it.text) })
                }
                SurveyQuestionContent(q.id, question, q.position, q.isLast)
            },
            { api.getQuestion(surveyId, contractId, direction.name, questionId) },
        )
    }

    val retryHandler = SurveyAction { loader.refresh() }
    val closeHandler = SurveyAction { answerError.value = null }

    /** An answer: a choice question's (QuestionId, OptionId), or a checkbox's (OptionId, checked). */
    fun onAnswer(answer: Any?) {
        val (first, second) = answer as Pair<*, *>
        if (first is QuestionId) {
            chosen.value = listOf((second as OptionId).value)
        } else {
            val id = (first as OptionId).value
            chosen.value = if (second == true) chosen.value + id else chosen.value - id
        }
    }

    /** What the question screen shows of [content]. */
    fun screenState(content: SurveyQuestionContent, chosen: List<String>, isSending: Boolean) = SurveyQuestionState(
        surveyId, contractId, finalizeText, numberOfQuestions, direction, questionId,
        content.question, content.position, content.isLast, chosen, isSending,
    )

    /** Sends the answer, then opens the next question or, after the last, the thank-you screen. */
    fun next() {
        val question = (loader.state.value as? RefreshLoaded<SurveyQuestionContent>)?.data ?: return
        if (refreshState.value) return
        refreshState.value = true
        viewModelScope.launch {
            val answer = ApiSurveyAnswer(contractId, question.id, chosen.value)
            when (val result = NetworkFlows.load({ it }, { api.sendAnswer(surveyId, answer) })) {
                is LoadingSuccess -> if (question.isLast) {
                    navigator.navigateTo(SurveyThankYouDestination.buildRoute(finalizeText), SurveyNavArgsBuilder(0))
                } else {
                    navigator.navigateTo(
                        SurveyQuestionDestination.buildRoute(surveyId, contractId, finalizeText, numberOfQuestions, SurveyDirection.NEXT, question.id),
                        RegistrationNavigationAction(24),
                    )
                }
                is LoadingError -> answerError.value = result.reason.message
                else -> answerError.value = ""
            }
            refreshState.value = false
        }
    }

    /** The question before this one; from the first, back leaves the survey. */
    fun previous() {
        val question = (loader.state.value as? RefreshLoaded<SurveyQuestionContent>)?.data
        if (question == null || question.position <= 1) {
            navigator.navigateUp()
        } else {
            navigator.navigateTo(
                SurveyQuestionDestination.buildRoute(surveyId, contractId, finalizeText, numberOfQuestions, SurveyDirection.PREVIOUS, question.id),
                RegistrationNavigationAction(27),
            )
        }
    }
}

/**
 * View model of the survey start screen: the surveys of the selected contract; a survey opens its
 * intro, back leaves the list.
 */
class SurveyBackHolder(val navigator: Navigator, surveyState: SurveyState) : ViewModel() {
    val loader = RefreshLoader<List<surveydata.SurveyItem>>(viewModelScope) { ProfileDataSyncLambda(surveyState, 27).invoke() }

    /** What the screen shows: loading, an error, or the [SurveysContent]. */
    val uiState = androidx.paging.y_2(loader.state, 23).stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val backHandler = SurveyAction { navigator.navigateUp() }

    fun openSurvey(item: Any?) {
        val survey = item as surveydata.SurveyItem
        if (survey.isCompleted) return
        navigator.navigateTo(
            "survey_intro_screen/" + navargs.BundleArgReader.serializeValue("surveyId", survey.id) +
                "/" + navargs.BundleArgReader.serializeValue("contractId", survey.contractId) +
                "/" + navargs.BundleArgReader.serializeValue("introText", survey.introText ?: survey.description.orEmpty()) +
                "/" + navargs.BundleArgReader.serializeValue("finalizeText", survey.finalizeText.orEmpty()) +
                "?introTitle=" + navargs.BundleArgReader.serializeValue("introTitle", survey.introTitle ?: survey.title) +
                (survey.numberOfQuestions?.let { "&numberOfQuestions=$it" } ?: "") +
                (survey.url?.let { "&externalSurveyLink=" + navargs.BundleArgReader.serializeValue("externalSurveyLink", it) } ?: ""),
        )
    }
}

/** View model of the survey thank-you screen. */
class SurveyThankYouHolder(val navigator: Navigator, savedStateHandle: SavedStateHandle) : ViewModel() {
    val finalizeText: String = savedStateHandle.required("finalizeText")
}
