package content

import composeslot.ComposeSlot
import composeslot.button
import composeslot.node
import composeslot.res
import composeslot.text
import de.brinolia.wl.R
import de.brinolia.wl.ui.former.renter.contact.state.ContactFormLoaded

/**
 * A form's bottom bar with its submit button; [kind] 7 is the former renter's contact form
 * ([state] its screen state): enabled once the form is complete and nothing is loading.
 */
class SubmitBarContent(val kind: Int, private val state: Any?, private val onSubmitClick: () -> Unit) : ComposeSlot() {
    override fun content(scope: Any?) {
        when (kind) {
            7 -> {
                val loaded = state as? ContactFormLoaded
                val enabled = loaded != null && loaded.form.isComplete && !loaded.isLoading
                node("BottomBar") { button(res(R.string.general_ok), onSubmitClick, enabled) }
            }
            else -> throw IllegalArgumentException("Unknown SubmitBarContent kind $kind")
        }
    }
}

/** A title with an optional subtitle below it ([kind] 1: a settings row's texts). */
class TitleSubtitleContent(val kind: Int, private val title: String, private val subtitle: String?) : ComposeSlot() {
    override fun content(scope: Any?) {
        node("Column") {
            text(title)
            text(subtitle)
        }
    }
}
