// Stand-in for Compose foundation's text selection as key handling edits it: a copy of the field's
// text and selection that commands change before the field is told (TextFieldPreparedSelection).
package androidx.compose.foundation.text.selection

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** What survives between key presses: the horizontal caret position for vertical moves. */
class TextPreparedSelectionState {
    var cachedX: Float? = null
}

class TextFieldPreparedSelection(
    value: TextFieldValue,
    val offsetMapping: Any?,
    val layoutResult: Any?,
    val state: TextPreparedSelectionState,
) {
    var annotatedString: AnnotatedString = value.annotatedString
    var selection: TextRange = value.selection

    fun moveCursorTo(offset: Int) {
        selection = TextRange(offset.coerceIn(0, annotatedString.length))
        state.cachedX = null
    }

    /** Moves the caret; a selection collapses to its start or end first. */
    fun moveCursorBy(delta: Int) {
        if (!selection.collapsed) moveCursorTo(if (delta < 0) selection.min else selection.max)
        else moveCursorTo(selection.end + delta)
    }

    /** Deletes the selection or the character before the caret; false when there is nothing to delete. */
    fun deleteBackward(): Boolean {
        if (!selection.collapsed) return deleteSelection()
        if (selection.start == 0) return false
        replace(selection.start - 1, selection.start)
        return true
    }

    /** Deletes the selection or the character after the caret; false when there is nothing to delete. */
    fun deleteForward(): Boolean {
        if (!selection.collapsed) return deleteSelection()
        if (selection.start >= annotatedString.length) return false
        replace(selection.start, selection.start + 1)
        return true
    }

    private fun deleteSelection(): Boolean {
        replace(selection.min, selection.max)
        return true
    }

    private fun replace(start: Int, end: Int) {
        val text = annotatedString.text
        annotatedString = AnnotatedString(text.substring(0, start) + text.substring(end))
        selection = TextRange(start)
    }
}
