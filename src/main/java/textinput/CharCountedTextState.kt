package textinput

/** A text input limited to [maxLength] characters, with its [label]. */
data class CharCountedTextState(val text: String, val maxLength: Int, val label: String? = null) {
    val count: String get() = "${text.length}/$maxLength"
}
