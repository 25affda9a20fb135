package feedback

import feedbackitems.FeedbackItem

/**
 * contains all user inputs to the feedback form.
 *
 * @param [selectedFeedbackItem] the user-selected [FeedbackItem] or `null`.
 * @param [inputText] the user-entered text to an optional text field in a [FeedbackItem] or `null`.
 **/
data class FeedbackFormInput(
    val selectedFeedbackItem: FeedbackItem?,
    val inputText: String?,
)
