package app.ui.support

import androidx.compose.runtime.internal.f_2
import androidx.compose.runtime.s_2
import androidx.compose.ui.r_2
import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import de.brinolia.wl.ui.app.rating.state.AppRatingState
import de.brinolia.wl.ui.common.DialogColors
import info.uiButton
import info.uiNode
import info.uiText

/** Scaffolds and dialogs the Java screen lambdas call; composer and changed flags come last. */
object UiHelpers {
    /**
     * A screen with a top bar showing [title] (in [colors] when given) and [content] below it.
     * [content] is a compiled composable taking (composer, changed), or (scope, composer, changed)
     * for row content; [bottomBar], when given, comes last. Unset slots are skipped.
     */
    @JvmStatic
    fun ContentScaffold(
        modifier: r_2?,
        title: String?,
        colors: DialogColors?,
        content: f_2?,
        bottomBar: f_2?,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) {
        val c = composer ?: s_2.current()
        uiNode("Scaffold", modifier, mapOf("colors" to colors)) {
            uiNode("TopBar") { uiText(title) }
            run(content, c)
            run(bottomBar, c)
        }
    }

    private fun run(slot: f_2?, composer: Any?) {
        when (slot?.arity) {
            null -> Unit
            3 -> slot.invoke(null, composer, 0)
            else -> slot.invoke(composer, 0)
        }
    }

    /** Asks whether to go on: [title], [text], continue and cancel (also on dismiss). */
    @JvmStatic
    fun ContinueDialog(
        title: String?,
        text: String?,
        onContinueClick: () -> Unit,
        onDismiss: () -> Unit,
        composer: Any?,
        changed: Int,
    ) {
        uiNode("Dialog", info = mapOf("onDismiss" to onDismiss)) {
            uiText(title)
            uiText(text)
            uiButton(stringResource(R.string.app2_continue), onContinueClick)
            uiButton(stringResource(R.string.general_cancel), onDismiss, kind = "TextButton")
        }
    }

    /**
     * The app rating prompt: five stars (the chosen ones checked; a click rates), send with the
     * rating (disabled while it is sent or before a star is chosen) and later.
     */
    @JvmStatic
    fun RatingFeedbackContent(
        state: AppRatingState,
        onRatingChange: (Int) -> Unit,
        onSendClick: (Int) -> Unit,
        onDismiss: (Int) -> Unit,
        composer: Any?,
        changed: Int,
    ) {
        uiNode("Column") {
            uiText(stringResource(R.string.app3_rating_title))
            uiNode("Row") {
                for (star in 1..5) {
                    uiNode("IconButton", info = mapOf("text" to "$star", "checked" to (star <= state.rating), "onClick" to { onRatingChange(star) }))
                }
            }
            uiButton(stringResource(R.string.app3_rating_send), { onSendClick(state.rating) }, enabled = !state.isSubmitting && state.rating > 0)
            uiButton(stringResource(R.string.general_cancel), { onDismiss(state.rating) }, kind = "TextButton")
        }
    }
}
