// Stand-in for Compose foundation's hardware-key handling of text fields: what a key press does to
// the field's value (TextFieldKeyInput), the commands keys map to, and the action that runs a
// command on a prepared selection (f1_2). Caret movement is by characters and by the whole text.
package androidx.compose.foundation.text

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.foundation.text.selection.TextPreparedSelectionState
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Ref

/** A key command; [editsText] tells whether it changes the text. */
enum class KeyCommand(val editsText: Boolean) {
    LEFT_CHAR(false),
    RIGHT_CHAR(false),
    HOME(false),
    END(false),
    SELECT_ALL(false),
    DELETE_PREV_CHAR(true),
    DELETE_NEXT_CHAR(true),
}

/** Maps a key event to a command. */
fun interface KeyMapping {
    fun map(event: KeyEvent): KeyCommand?
}

/** The keys Android keyboards send for caret movement and deletion. */
val defaultKeyMapping = KeyMapping { event ->
    val e = event.nativeKeyEvent
    when {
        e.isCtrlPressed && e.keyCode == android.view.KeyEvent.KEYCODE_A -> KeyCommand.SELECT_ALL
        e.keyCode == android.view.KeyEvent.KEYCODE_DPAD_LEFT -> KeyCommand.LEFT_CHAR
        e.keyCode == android.view.KeyEvent.KEYCODE_DPAD_RIGHT -> KeyCommand.RIGHT_CHAR
        e.keyCode == android.view.KeyEvent.KEYCODE_MOVE_HOME -> KeyCommand.HOME
        e.keyCode == android.view.KeyEvent.KEYCODE_MOVE_END -> KeyCommand.END
        e.keyCode == android.view.KeyEvent.KEYCODE_DEL -> KeyCommand.DELETE_PREV_CHAR
        e.keyCode == android.view.KeyEvent.KEYCODE_FORWARD_DEL -> KeyCommand.DELETE_NEXT_CHAR
        else -> null
    }
}

/** A pending accent key, combined with the next character. */
class DeadKeyCombiner {
    var deadKeyCode: Int? = null
}

/** The field's layout, as far as key handling reads it. */
class TextFieldState {
    var layoutResult: Any? = null
}

/** The undo history of a field; [forceNextSnapshot] starts a new undo step. */
class UndoManager {
    var forceNextSnapshot: Boolean = false
}

/** What a text field gives its key handling: its value, whether it is editable, and where changes go. */
class TextFieldKeyInput(
    val state: TextFieldState,
    var value: TextFieldValue,
    val editable: Boolean,
    val onValueChange: (TextFieldValue) -> Unit,
    val undoManager: UndoManager? = null,
    val offsetMapping: Any? = null,
    val keyMapping: KeyMapping = defaultKeyMapping,
) {
    val deadKeyCombiner = DeadKeyCombiner()
    val preparedSelectionState = TextPreparedSelectionState()

    /** Applies edit commands to the value and reports the new value. */
    fun apply(commands: List<Any>) {
        var v = value
        for (command in commands) {
            if (command is CommitTextCommand) {
                val text = v.text
                val sel = v.selection
                val newText = text.substring(0, sel.min) + command.text + text.substring(sel.max)
                val cursor = (sel.min + command.text.length + command.newCursorPosition - 1).coerceIn(0, newText.length)
                v = TextFieldValue(newText, TextRange(cursor))
            }
        }
        value = v
        onValueChange(v)
    }
}

/** Runs [command] on a prepared selection; clears [consumed] when the command does nothing here. */
class f1_2(
    private val command: KeyCommand,
    private val input: TextFieldKeyInput,
    private val consumed: Ref.BooleanRef,
) : Function1<TextFieldPreparedSelection, Unit> {
    override fun invoke(selection: TextFieldPreparedSelection) {
        when (command) {
            KeyCommand.LEFT_CHAR -> selection.moveCursorBy(-1)
            KeyCommand.RIGHT_CHAR -> selection.moveCursorBy(1)
            KeyCommand.HOME -> selection.moveCursorTo(0)
            KeyCommand.END -> selection.moveCursorTo(selection.annotatedString.length)
            KeyCommand.SELECT_ALL -> selection.selection = TextRange(0, selection.annotatedString.length)
            KeyCommand.DELETE_PREV_CHAR -> if (!selection.deleteBackward()) consumed.element = false
            KeyCommand.DELETE_NEXT_CHAR -> if (!selection.deleteForward()) consumed.element = false
        }
    }
}
