/*
 * Makes feedbackitems.FeedbackItem available under the feedback package.
 */
package feedback

typealias FeedbackItem = feedbackitems.FeedbackItem
