package feedback

import android.app.Application
import android.os.Looper
import de.brinolia.wl.ui.app.rating.feedback.state.FeedbackViewModel
import feedbackitems.FeedbackItemType
import navigationevent.Navigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedbackFormTest {
    @Test
    fun onlyACompleteFormIsSent() {
        val viewModel = FeedbackViewModel(Navigator())
        val other = FeedbackItem("other", "Other", FeedbackItemType.SELECTION_WITH_TEXT_FIELD)
        fun send(input: FeedbackFormInput): Boolean {
            viewModel.formState.value = input
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.primaryAction.execute()
            return viewModel.isSent.value
        }
        assertFalse(send(FeedbackFormInput(null, "text")))
        assertFalse(send(FeedbackFormInput(other, "   ")))
        assertTrue(send(FeedbackFormInput(other, " too slow ")))
        assertEquals("too slow", viewModel.state.text)
    }
}
