package de.brinolia.wl.ui.app.rating.state

/** The app rating prompt: the stars chosen so far (0 for none) and whether it is being sent. */
data class AppRatingState(val rating: Int = 0, val isSubmitting: Boolean = false)
