package de.brinolia.wl.ui.common

/** A user action of a screen, run when the screen triggers it. */
class ScreenAction(private val block: () -> Unit) {
    fun trigger() = block()
    fun execute() = block()
}
