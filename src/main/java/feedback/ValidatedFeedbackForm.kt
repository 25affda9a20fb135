package feedback

import feedbackitems.FeedbackItemType

/**
 * Wrapper around a [FeedbackFormInput] with validation.
 *
 * - Disallows any values in [FeedbackFormInput.inputText] if the [FeedbackItem] is
 *   not of type [FeedbackItemType.SELECTION_WITH_TEXT_FIELD].
 * - Disallows any blank [FeedbackFormInput.inputText] and trims the inputs
 *
 * @param [rawUserInput] takes the raw user input from the UI
 *
 * - [rawUserInput]
 *   - [rawUserInput.selectedFeedbackItem][FeedbackFormInput.selectedFeedbackItem]
 *   - [rawUserInput.inputText][FeedbackFormInput.inputText]
 * - [isTextFieldSelection]
 * - [isComplete]
 * - [trimmedInput]
 *   - [trimmedInput.selectedFeedbackItem][FeedbackFormInput.selectedFeedbackItem]
 *   - [trimmedInput.inputText][FeedbackFormInput.inputText]
 */
data class ValidatedFeedbackForm(val rawUserInput: FeedbackFormInput) {

    val trimmedInput: FeedbackFormInput
    val isTextFieldSelection: Boolean
    val isComplete: Boolean

    init {
        val selectedType = rawUserInput.selectedFeedbackItem?.type
        // Text is kept only for SELECTION_WITH_TEXT_FIELD, and null or blank text becomes null, so
        // "  " gives null while " ok " is trimmed to "ok".
        val nonBlankInput = rawUserInput.inputText
            .takeIf { selectedType == FeedbackItemType.SELECTION_WITH_TEXT_FIELD }
            .takeUnless { it?.isBlank() ?: true  }
        trimmedInput = FeedbackFormInput(rawUserInput.selectedFeedbackItem, nonBlankInput?.trim())
        isTextFieldSelection =
            selectedType == FeedbackItemType.SELECTION_WITH_TEXT_FIELD
        // A plain SELECTION is complete without text, a text-field selection needs non-blank text,
        // and no selection (null type) is never complete.
        isComplete =
            selectedType == FeedbackItemType.SELECTION ||
                (!nonBlankInput.isNullOrBlank() && selectedType == FeedbackItemType.SELECTION_WITH_TEXT_FIELD)
    }
}
