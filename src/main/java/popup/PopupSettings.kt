package popup

/** How a popup behaves: whether it takes focus and what dismisses it. */
data class PopupSettings(
    val focusable: Boolean = false,
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
)
