// Stand-in for compose-destinations' specs: routes, directions, destination and nav graph specs,
// under their real names and their machine names. A destination spec has route a(), arguments
// b(), deep links d(), style f(), content g(scope, composer), argsFrom h(bundle) and base route i();
// a nav graph spec has route a(), nested graphs c(), destinations by route e() and start j().
// Each real name and its machine name default to each other, so an implementation gives either
// (the route only in TypedDestinationSpec and Direction: machine-form specs keep a plain val route).
// Machine names: o_2 = Route, a_2 = DestinationSpec, l_2 = NavGraphSpec, j = Direction,
// k_2 = the plain Direction, e_2 = DestinationStyle, c_2.a = DestinationStyle.Default.
package com.ramcosta.composedestinations.spec

import android.os.Bundle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.scope.DestinationScope

/** A place in the navigation graph: a destination or a nav graph; a() is its route pattern. */
sealed interface o_2 {
    fun a(): String
}

/** A route with its arguments filled in, to navigate to. */
interface Direction {
    fun a(): String = route
    val route: String get() = a()
}

typealias j = Direction

/** A plain Direction holding its route. */
class k_2(override val route: String) : Direction {
    override fun equals(other: Any?) = other is k_2 && other.route == route
    override fun hashCode() = route.hashCode()
    override fun toString() = "Direction($route)"
}

fun Direction(route: String): Direction = k_2(route)

/** How a destination is shown; only the plain style is used. */
abstract class DestinationStyle {
    object Default : DestinationStyle()
}

typealias e_2 = DestinationStyle

object c_2 {
    @JvmField
    val a: DestinationStyle = DestinationStyle.Default
}

/**
 * Each real name and its machine name default to each other; a spec overrides one of them. When
 * a spec overrides neither, the pair ends at [fallback] instead of calling itself forever.
 */
private val pairsInProgress = ThreadLocal.withInitial { HashSet<Pair<Any, String>>() }

internal fun <R> pair(owner: Any, name: String, fallback: R, other: () -> R): R {
    val key = owner to name
    val active = pairsInProgress.get()
    if (!active.add(key)) return fallback
    try {
        return other()
    } finally {
        active.remove(key)
    }
}

interface a_2 : o_2 {
    fun b(): List<NamedNavArgument> = pair(this, "b", emptyList()) { arguments }
    val arguments: List<NamedNavArgument> get() = pair(this, "arguments", emptyList()) { b() }

    fun d(): List<NavDeepLink> = pair(this, "d", emptyList()) { deepLinks }
    val deepLinks: List<NavDeepLink> get() = pair(this, "deepLinks", emptyList()) { d() }

    fun f(): DestinationStyle = pair(this, "f", DestinationStyle.Default) { style }
    val style: DestinationStyle get() = pair(this, "style", DestinationStyle.Default) { f() }

    /** Composes the destination's content; [scope] is its DestinationScope. */
    fun g(scope: com.ramcosta.composedestinations.scope.e_2, composer: androidx.compose.runtime.o_2) {
        g(scope, composer as androidx.compose.runtime.Composer)
    }

    /** The same with the composer under its real name; destinations override either form. */
    fun g(scope: com.ramcosta.composedestinations.scope.e_2, composer: androidx.compose.runtime.Composer) {
        with(scope) { g() }
    }

    /** The content in its source form, for implementations that write it so. */
    fun com.ramcosta.composedestinations.scope.e_2.g() {
        throw IllegalStateException("Destination ${a()} has no content")
    }

    fun h(bundle: Bundle?): Any? = pair(this, "h", null) { argsFrom(bundle) }
    fun argsFrom(bundle: Bundle?): Any? = pair(this, "argsFrom", null) { h(bundle) }

    fun i(): String = pair(this, "i", a()) { baseRoute }
    val baseRoute: String get() = pair(this, "baseRoute", a()) { i() }
}

/** A destination spec with typed arguments and its content as a composable on its scope. */
interface TypedDestinationSpec<T> : a_2 {
    val route: String
    override fun a(): String = route

    /** The route, as graphs written in Java read it. */
    fun route(): String = route

    @Suppress("UNCHECKED_CAST")
    override fun argsFrom(bundle: Bundle?): T = pair(this, "argsFrom", null as T) { parseArgs(bundle) }

    /** argsFrom under the name some destinations give it. */
    @Suppress("UNCHECKED_CAST")
    fun parseArgs(bundle: Bundle?): T = pair(this, "parseArgs", null as T) { argsFrom(bundle) }

    /** The style under the name some destinations give it: a DestinationStyle or its holder c_2. */
    val bottomBar: Any get() = style
    override fun f(): DestinationStyle = bottomBar.let { if (it is DestinationStyle) it else c_2.a }

    /** baseRoute under the name some destinations give it. */
    val name: String get() = baseRoute
    override fun i(): String = name

    fun DestinationScope<T>.Content()

    @Suppress("UNCHECKED_CAST")
    override fun g(scope: com.ramcosta.composedestinations.scope.e_2, composer: androidx.compose.runtime.o_2) {
        // The content is written in source form: it finds the composer on its own.
        with(scope as DestinationScope<T>) { Content() }
    }
}

/** An argument-less destination that is its own Direction. */
interface DirectionDestinationSpec : TypedDestinationSpec<Unit>, Direction {
    override val route: String
    override fun a(): String = route
    override fun argsFrom(bundle: Bundle?) = Unit
}

interface l_2 : o_2 {
    fun c(): List<l_2> = nestedNavGraphs
    val nestedNavGraphs: List<l_2> get() = c()

    fun e(): Map<String, a_2> = destinationsByRoute
    val destinationsByRoute: Map<String, a_2> get() = e()

    fun j(): o_2 = startRoute
    val startRoute: o_2 get() = j()
}
