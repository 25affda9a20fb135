package de.brinolia.wl.ui.surveys.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import navigationevent.Navigator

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
}

/** View model of a survey question: retry a failed load, close the survey, end a refresh. */
class SurveyFlowHolder(val navigator: Navigator) : ViewModel() {
    val refreshState = MutableStateFlow(false)
    val retryHandler = SurveyAction { refreshState.value = true }
    val closeHandler = SurveyAction { navigator.navigateUp() }
}

/** View model of the external survey web view: back leaves the survey. */
class SurveyBackHolder(val navigator: Navigator) : ViewModel() {
    val backHandler = SurveyAction { navigator.navigateUp() }
}

/** View model of the survey thank-you screen. */
class SurveyThankYouHolder(val navigator: Navigator) : ViewModel()
