// Stand-in for Jetpack Compose's UI text: annotated strings and text ranges.
package androidx.compose.ui.text

/** Text with styled ranges; headless, only the text is kept. */
data class AnnotatedString(val text: String) : CharSequence by text {
    override fun toString() = text
}

/** A selection or range of text; [min] and [max] order its ends. */
data class TextRange(val start: Int, val end: Int = start) {
    val min: Int get() = minOf(start, end)
    val max: Int get() = maxOf(start, end)
    val collapsed: Boolean get() = start == end
}
