package richtext

import androidx.compose.ui.text.AnnotatedString

/** [highlight] (shown emphasised) followed by [text], as one annotated string. */
fun buildHighlightedText(highlight: String, text: String): AnnotatedString = AnnotatedString("$highlight $text")
