package feedbackitems

/** One choice of the feedback form; SELECTION_WITH_TEXT_FIELD items also ask for a text. */
data class FeedbackItem(val id: String, val title: String, val type: FeedbackItemType)
