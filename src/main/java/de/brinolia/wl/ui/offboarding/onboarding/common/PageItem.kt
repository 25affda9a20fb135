package de.brinolia.wl.ui.offboarding.onboarding.common

/** A page of an on- or offboarding flow; a skipped page is passed over when moving on. */
open class PageItem(
    val title: String,
    val text: String,
    val image: Int? = null,
    private val skipped: () -> Boolean = { false },
) {
    fun isSkipped(): Boolean = skipped()
}
