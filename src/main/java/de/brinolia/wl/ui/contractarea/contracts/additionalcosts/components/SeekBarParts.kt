package de.brinolia.wl.ui.contractarea.contracts.additionalcosts.components

import androidx.compose.foundation.lazy.M_2
import androidx.compose.runtime.o_2
import app.ui.util.AudioSeekBar
import info.uiNode
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The slider thumb of the video seek bar. */
val seekBarThumb: Function3<Any?, Any?, Any?, Unit> = { _, _, _ -> uiNode("Thumb"); Unit }

/** Recomposes the seek bar with the same arguments. */
class SeekBarRestart(
    private val position: Long,
    private val duration: Long,
    private val formattedDuration: String,
    private val modifier: androidx.compose.ui.r_2?,
    private val onSeekbarPositionChange: (Float) -> Unit,
    private val changed: Int,
) : Function2<o_2, Int, Unit> {
    override fun invoke(composer: o_2, ignored: Int) =
        AudioSeekBar(position, duration, formattedDuration, modifier, onSeekbarPositionChange, composer, changed or 1)
}

/** Scrolls the chapter list to the group holding the current chapter of [state]. */
class ChapterScrollTask(
    private val listState: M_2?,
    private val groups: List<*>?,
    private val state: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val index = groups?.indexOfFirst { group -> group == state || (group as? Iterable<*>)?.contains(state) == true } ?: -1
        if (index >= 0 && listState != null) listState.firstVisibleItemIndex = index
    }
}
