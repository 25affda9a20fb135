package de.brinolia.wl.ui.app.rating.feedback.state

import feedback.FeedbackFormInput
import feedback.ValidatedFeedbackForm
import kotlinx.coroutines.flow.FlowCollector

/** Each feedback input becomes exactly one [ValidatedFeedbackForm], in order. */
class AppRatingFeedbackState(private val downstream: FlowCollector<ValidatedFeedbackForm>) : FlowCollector<FeedbackFormInput> {
    override suspend fun emit(value: FeedbackFormInput) = downstream.emit(ValidatedFeedbackForm(value))
}
