package app.ui.helpers2

/** String.concat as the JVM has it: this text followed by [other]. */
fun String.concat(other: String): String = this + other
