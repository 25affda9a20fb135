package de.brinolia.wl.ui

import com.ramcosta.composedestinations.spec.Direction

object Routes {
    /** The app's root graph, popped up to when a flow starts over. */
    val popUpRoute: Direction = Direction("root")
}
