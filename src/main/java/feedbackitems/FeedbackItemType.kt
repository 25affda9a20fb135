/*
 * Whether a feedback choice is a plain selection or also takes text.
 */
package feedbackitems

enum class FeedbackItemType { SELECTION, SELECTION_WITH_TEXT_FIELD }
