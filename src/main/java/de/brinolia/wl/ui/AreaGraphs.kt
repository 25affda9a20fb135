package de.brinolia.wl.ui

import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.a_2
import com.ramcosta.composedestinations.spec.l_2
import com.ramcosta.composedestinations.spec.o_2

/**
 * A nav graph of one app area; navigating to it (it is its own Direction) opens its start
 * destination. Members are listed lazily, so graphs may name each other; entries that are only
 * directions (no screen spec) are skipped.
 */
class AreaNavGraph(
    override val route: String,
    private val start: () -> o_2,
    private val destinations: () -> List<Any>,
    private val nested: () -> List<l_2> = { emptyList() },
) : l_2, Direction {
    override fun a(): String = route
    override fun c(): List<l_2> = nested()
    override fun e(): Map<String, a_2> =
        destinations().associate { (it as? a_2 ?: error("$route: $it is not a destination")).a() to it }
    override fun j(): o_2 = start()
    override fun equals(other: Any?) = other is AreaNavGraph && other.route == route
    override fun hashCode() = route.hashCode()
    override fun toString() = "NavGraph($route)"
}
