package ui.state

import navtarget.NavTarget

/** A screen state the app can be sent to; the navigator treats it as a [NavTarget]. */
interface UiState : NavTarget
