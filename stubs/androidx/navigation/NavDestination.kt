// Stand-in for androidx.navigation's NavDestination and NavGraph: a destination has a route pattern
// ("screen/{id}?tab={tab}") and its arguments; a graph holds destinations and nested graphs and
// names its start. Machine names: N_2 = NavDestination (N_2.c = hierarchy, z = route, e = parent),
// S_2 = NavGraph.
package androidx.navigation

import android.net.Uri
import android.os.Bundle

open class NavDestination(val navigatorName: String = "composable") {
    var route: String? = null
        set(value) {
            field = value
            pattern = value?.let { RoutePattern(it) }
        }

    var parent: NavGraph? = null
        internal set

    private val args = LinkedHashMap<String, NavArgument>()
    val arguments: Map<String, NavArgument> get() = args

    /** What the host composes for this destination (its spec); null for graphs. */
    var content: Any? = null

    internal var pattern: RoutePattern? = null

    val id: Int get() = route?.hashCode() ?: 0

    /** route under its machine name. */
    val z: String? get() = route

    /** parent under its machine name. */
    val e: NavGraph? get() = parent

    fun addArgument(name: String, argument: NavArgument) {
        args[name] = argument
    }

    /**
     * The arguments [actualRoute] gives this destination, with defaults filled in, or null when the
     * route does not match this destination's pattern.
     */
    fun matchRoute(actualRoute: String): Bundle? {
        val p = pattern ?: return null
        val raw = p.match(actualRoute) ?: return null
        val bundle = Bundle()
        for ((name, value) in raw) {
            val arg = args[name]
            if (arg == null) bundle.putString(name, value) else arg.type.parseAndPut(bundle, name, value)
        }
        for ((name, arg) in args) {
            if (!bundle.containsKey(name)) {
                when {
                    arg.isDefaultValuePresent -> arg.putDefaultValue(name, bundle)
                    !arg.isNullable && p.isPathArgument(name) -> return null
                }
            }
        }
        return bundle
    }

    /** A Bundle holding only the default values of the arguments. */
    fun defaultArguments(): Bundle {
        val bundle = Bundle()
        for ((name, arg) in args) arg.putDefaultValue(name, bundle)
        return bundle
    }

    override fun toString() = "${javaClass.simpleName}(route=$route)"

    companion object {
        /** This destination and its parents, innermost first. */
        @JvmStatic
        fun c(destination: NavDestination): Sequence<NavDestination> = generateSequence(destination) { it.parent }

        val NavDestination.hierarchy: Sequence<NavDestination> get() = c(this)
    }
}

class NavGraph : NavDestination("navigation") {
    private val children = ArrayList<NavDestination>()
    val nodes: List<NavDestination> get() = children

    var startDestinationRoute: String? = null

    fun addDestination(node: NavDestination) {
        node.parent = this
        children.add(node)
    }

    /** The destination or graph whose route pattern is [route], searched depth first. */
    fun findNode(route: String): NavDestination? {
        if (this.route == route) return this
        for (c in children) {
            if (c.route == route) return c
            if (c is NavGraph) c.findNode(route)?.let { return it }
        }
        return null
    }

    /** Every destination below this graph, depth first. */
    fun allNodes(): List<NavDestination> {
        val list = ArrayList<NavDestination>()
        for (c in children) {
            list.add(c)
            if (c is NavGraph) list.addAll(c.allNodes())
        }
        return list
    }

    /** The destination this graph opens with, following nested start graphs. */
    fun startDestination(): NavDestination {
        val start = startDestinationRoute?.let { findNode(it) }
            ?: throw IllegalStateException("Graph $route has no start destination $startDestinationRoute")
        return if (start is NavGraph && start !== this) start.startDestination() else start
    }
}

typealias N_2 = NavDestination
typealias S_2 = NavGraph

/**
 * A route pattern: path segments, literal or "{name}", and query parameters "name={name}".
 * A route matches when its literal segments are equal and it has as many segments; query
 * parameters are optional. Values are URL-decoded.
 */
internal class RoutePattern(pattern: String) {
    private val segments: List<String>
    private val query: List<Pair<String, String>>

    init {
        val q = pattern.indexOf('?')
        val path = if (q < 0) pattern else pattern.substring(0, q)
        segments = path.split('/')
        query = if (q < 0) emptyList() else pattern.substring(q + 1).split('&').filter { it.isNotEmpty() }.map {
            val eq = it.indexOf('=')
            if (eq < 0) it to it else it.substring(0, eq) to it.substring(eq + 1)
        }
    }

    private fun placeholder(s: String): String? =
        if (s.length >= 2 && s.startsWith("{") && s.endsWith("}")) s.substring(1, s.length - 1) else null

    fun isPathArgument(name: String) = segments.any { placeholder(it) == name }

    fun match(route: String): Map<String, String>? {
        val q = route.indexOf('?')
        val path = if (q < 0) route else route.substring(0, q)
        val actual = path.split('/')
        if (actual.size != segments.size) return null
        val out = LinkedHashMap<String, String>()
        for (i in segments.indices) {
            val name = placeholder(segments[i])
            if (name == null) {
                if (segments[i] != actual[i]) return null
            } else {
                if (actual[i].isEmpty() || actual[i] == segments[i]) return null
                out[name] = Uri.decode(actual[i])
            }
        }
        if (q >= 0) {
            val given = HashMap<String, String>()
            for (part in route.substring(q + 1).split('&')) {
                if (part.isEmpty()) continue
                val eq = part.indexOf('=')
                if (eq < 0) given[part] = "" else given[part.substring(0, eq)] = part.substring(eq + 1)
            }
            for ((key, value) in query) {
                val name = placeholder(value)
                val v = given[key] ?: continue
                if (name == null) {
                    if (v != value) return null
                } else if (v != value) {
                    out[name] = Uri.decode(v)
                }
            }
        }
        return out
    }
}
