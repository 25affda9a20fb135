package de.brinolia.wl.ui.app.rating.feedback.state

import androidx.lifecycle.ViewModel
import de.brinolia.wl.ui.common.ScreenAction
import feedback.FeedbackFormInput
import kotlinx.coroutines.flow.MutableStateFlow
import navigationevent.Navigator

/**
 * The feedback form after a low app rating: the selected item and text in [formState]; the
 * primary action sends the feedback and leaves, the secondary one leaves without sending.
 */
class FeedbackViewModel(val navigator: Navigator) : ViewModel() {
    val formState = MutableStateFlow(FeedbackFormInput(null, null))
    val isSent = MutableStateFlow(false)
    val state: FeedbackScreenState get() = FeedbackScreenState(formState.value)

    val primaryAction = ScreenAction {
        isSent.value = true
        navigator.navigateUp()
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
