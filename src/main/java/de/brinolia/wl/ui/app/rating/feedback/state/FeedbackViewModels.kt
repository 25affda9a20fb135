package de.brinolia.wl.ui.app.rating.feedback.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.y_2
import de.brinolia.wl.ui.common.ScreenAction
import feedback.FeedbackFormInput
import feedback.ValidatedFeedbackForm
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import navigationevent.Navigator

/**
 * The feedback form after a low app rating: the selected item and text in [formState], validated
 * through the original mapping (y_2 kind 5) into [validatedForm]; the primary action takes only a
 * complete form and leaves, the secondary one leaves without sending.
 */
class FeedbackViewModel(val navigator: Navigator) : ViewModel() {
    val formState = MutableStateFlow(FeedbackFormInput(null, null))
    @Suppress("UNCHECKED_CAST")
    val validatedForm: StateFlow<ValidatedFeedbackForm> = (y_2(formState, 5) as kotlinx.coroutines.flow.Flow<ValidatedFeedbackForm>)
        .stateIn(viewModelScope, SharingStarted.Eagerly, ValidatedFeedbackForm(formState.value))
    val isSent = MutableStateFlow(false)
    val state: FeedbackScreenState get() = FeedbackScreenState(validatedForm.value.trimmedInput)

    val primaryAction = ScreenAction {
        if (validatedForm.value.isComplete) {
            isSent.value = true
            navigator.navigateUp()
        }
    }
    val secondaryAction = ScreenAction { navigator.navigateUp() }

    fun onConfirmClick() = primaryAction.execute()
}

/** What the feedback screen shows of the form: the text entered so far. */
class FeedbackScreenState(val input: FeedbackFormInput) {
    val text: String? get() = input.inputText
}

/** The thank-you screen after the feedback was sent. */
class FeedbackResultViewModel(val navigator: Navigator) : ViewModel()

/** The feedback screen's state: loaded (refreshing or not) or one of two fixed outcomes. */
sealed class RatingFeedbackState

data class RatingFeedbackDefault(val isRefreshing: Boolean = false) : RatingFeedbackState()

object RatingFeedbackTrue : RatingFeedbackState()

object RatingFeedbackFalse : RatingFeedbackState()
