// Stand-in for Jetpack Compose's UI text: annotated strings (machine name f_2), text ranges, text
// layout results (A_2) and the text measurer.
package androidx.compose.ui.text

/** Text with styled ranges; headless, only the text is kept. */
data class f_2(val text: String) : CharSequence by text {
    /** The constructor with defaults (spans and paragraph styles left out); [mask] and [marker] are unused. */
    constructor(mask: Int, text: String, marker: Any?) : this(text)

    override fun toString() = text
}

typealias AnnotatedString = f_2

/** A selection or range of text; [min] and [max] order its ends. */
data class TextRange(val start: Int, val end: Int = start) {
    val min: Int get() = minOf(start, end)
    val max: Int get() = maxOf(start, end)
    val collapsed: Boolean get() = start == end
}

/** TextLayoutResult: what laying out a text gave; headless, nothing is laid out. */
class A_2

/** Measures texts for drawing; headless, nothing is measured. */
class TextMeasurer
