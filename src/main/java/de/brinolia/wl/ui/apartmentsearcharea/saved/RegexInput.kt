package de.brinolia.wl.ui.apartmentsearcharea.saved

/** Whether the whole [input] fits the pattern; a field whose text doesn't is marked as an error. */
fun Regex.b(input: CharSequence): Boolean = matches(input)
