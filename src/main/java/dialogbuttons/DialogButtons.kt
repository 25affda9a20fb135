package dialogbuttons

/** A button of a dialog: its label and what a click does. */
data class DialogButton(val text: String, val onClick: () -> Unit)

/** How a dialog places its buttons: one above the other unless [sideBySide]. */
data class DialogButtonsLayout(val sideBySide: Boolean = false)
