// Stand-in for Jetpack Compose's UI text input: a text field's value and the commit command.
package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

class TextFieldValue(val annotatedString: AnnotatedString, val selection: TextRange = TextRange(annotatedString.text.length)) {
    constructor(text: String = "", selection: TextRange = TextRange(text.length)) : this(AnnotatedString(text), selection)

    val text: String get() = annotatedString.text

    fun copy(text: String = this.text, selection: TextRange = this.selection) = TextFieldValue(text, selection)
    fun copy(annotatedString: AnnotatedString, selection: TextRange = this.selection) = TextFieldValue(annotatedString, selection)

    override fun equals(other: Any?) =
        other is TextFieldValue && other.annotatedString == annotatedString && other.selection == selection

    override fun hashCode() = annotatedString.hashCode() * 31 + selection.hashCode()
    override fun toString() = text
}

/** Commits [text] at the cursor, then moves the cursor by [newCursorPosition]. */
data class CommitTextCommand(val text: String, val newCursorPosition: Int)
