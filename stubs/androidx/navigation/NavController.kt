// Stand-in for androidx.navigation's NavController and NavHostController: a back stack of
// NavBackStackEntry (graph entries and destination entries, as the real one keeps them); navigate
// matches the route against the graph's route patterns and parses the arguments into the entry's
// Bundle; popUpTo/inclusive/saveState, launchSingleTop, restoreState, popBackStack and navigateUp
// change the stack. Every change is published to a state (recomposing the host) and to flows.
// Machine names: y_2 = NavController (j() = graph, g(route) = getBackStackEntry, l() =
// previousBackStackEntry, o() = popBackStack()), X_2 = NavHostController (D = current entry flow).
package androidx.navigation

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

open class NavController(val context: Context?) {
    private val backQueue = ArrayList<NavBackStackEntry>()
    private var navGraph: NavGraph? = null

    /** Stacks popped with saveState, by the route they were popped up to. */
    private val savedStacks = HashMap<String, List<NavBackStackEntry>>()
    private val savedStackOfRoute = HashMap<String, String>()

    private val stackFlow = MutableStateFlow<List<NavBackStackEntry>>(emptyList())
    private val entryFlow = MutableStateFlow<NavBackStackEntry?>(null)
    private val destinationListeners = ArrayList<OnDestinationChangedListener>()

    /** Written on every change, so that a composition reading it composes again. */
    val backStackState: MutableState<List<NavBackStackEntry>> = mutableStateOf(emptyList())

    fun interface OnDestinationChangedListener {
        fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: android.os.Bundle?)
    }

    var graph: NavGraph
        get() = navGraph ?: throw IllegalStateException("You must call setGraph() before calling getGraph()")
        set(value) = setGraph(value, null)

    /** graph under its machine name. */
    fun j(): NavGraph = graph

    val isGraphSet: Boolean get() = navGraph != null

    /** Sets the graph and opens [startRoute] (the graph's start destination when null). */
    fun setGraph(graph: NavGraph, startRoute: String?) {
        for (e in backQueue.reversed()) e.destroy()
        backQueue.clear()
        navGraph = graph
        if (startRoute != null && startRoute != graph.startDestinationRoute) {
            navigate(startRoute)
        } else {
            push(graph.startDestination(), null, null)
            publish()
        }
    }

    val currentBackStack: StateFlow<List<NavBackStackEntry>> get() = stackFlow

    val currentBackStackEntryFlow: Flow<NavBackStackEntry> get() = entryFlow.filterNotNull()

    /** currentBackStackEntryFlow under its machine name. */
    val D: Flow<NavBackStackEntry> get() = currentBackStackEntryFlow

    /** The spec (NavDestination.content) of each new current destination, as compose-destinations gives it. */
    val currentDestinationFlow: Flow<Any?> get() = currentBackStackEntryFlow.map { it.destination.content }

    val currentBackStackEntry: NavBackStackEntry? get() = backQueue.lastOrNull { it.destination !is NavGraph }

    val currentDestination: NavDestination? get() = currentBackStackEntry?.destination

    val previousBackStackEntry: NavBackStackEntry?
        get() {
            var seen = false
            for (i in backQueue.indices.reversed()) {
                val e = backQueue[i]
                if (e.destination is NavGraph) continue
                if (seen) return e
                seen = true
            }
            return null
        }

    /** previousBackStackEntry under its machine name. */
    fun l(): NavBackStackEntry? = previousBackStackEntry

    /** The destination entries, bottom first. */
    val destinationEntries: List<NavBackStackEntry> get() = backQueue.filter { it.destination !is NavGraph }

    /** The whole back stack, graph entries included, bottom first. */
    val backStack: List<NavBackStackEntry> get() = backQueue.toList()

    fun getBackStackEntry(route: String): NavBackStackEntry =
        backQueue.lastOrNull { it.destination.route == route || it.route == route }
            ?: throw IllegalArgumentException("No destination with route $route is on the NavController's back stack.")

    /** getBackStackEntry under its machine name. */
    fun g(route: String): NavBackStackEntry = getBackStackEntry(route)

    fun addOnDestinationChangedListener(listener: OnDestinationChangedListener) {
        destinationListeners.add(listener)
        currentBackStackEntry?.let { listener.onDestinationChanged(this, it.destination, it.arguments) }
    }

    fun removeOnDestinationChangedListener(listener: OnDestinationChangedListener) {
        destinationListeners.remove(listener)
    }

    fun navigate(route: String, builder: NavOptionsBuilder.() -> Unit) =
        navigate(route, NavOptionsBuilder().apply(builder).build())

    fun navigate(route: String, navOptions: NavOptions? = null) {
        val root = graph
        val (target, args) = resolve(root, route)
            ?: throw IllegalArgumentException("Navigation destination that matches route $route cannot be found in the navigation graph $root")
        if (navOptions != null) {
            if (navOptions.popUpToRoute != null) {
                popUpTo(navOptions.popUpToRoute, navOptions.popUpToInclusive, navOptions.popUpToSaveState)
            } else if (navOptions.popUpToId != -1) {
                popUpTo(navOptions.popUpToId, navOptions.popUpToInclusive, navOptions.popUpToSaveState)
            }
        }
        val top = currentBackStackEntry
        when {
            navOptions?.launchSingleTop == true && top != null && top.destination === target -> top.arguments = args
            navOptions?.restoreState == true && restore(target) -> Unit
            else -> push(target, args, if (target.route != null && target.matchRoute(route) == null) target.route else route)
        }
        publish()
    }

    /** The destination a route leads to (a graph leads to its start destination) and its arguments. */
    private fun resolve(root: NavGraph, route: String): Pair<NavDestination, android.os.Bundle?>? {
        root.findNode(route)?.let { node ->
            return if (node is NavGraph) {
                val start = node.startDestination()
                start to start.defaultArguments()
            } else {
                node to (node.matchRoute(route) ?: node.defaultArguments())
            }
        }
        for (node in root.allNodes()) {
            if (node is NavGraph) continue
            val args = node.matchRoute(route) ?: continue
            return node to args
        }
        return null
    }

    private fun push(target: NavDestination, args: android.os.Bundle?, route: String?) {
        // Enter the graphs around the target that are not on the stack yet, outermost first.
        val parents = NavDestination.c(target).drop(1).toList().asReversed()
        for (g in parents) {
            if (backQueue.none { it.destination === g }) backQueue.add(NavBackStackEntry(g, null, g.route))
        }
        backQueue.add(NavBackStackEntry(target, args ?: android.os.Bundle(), route ?: target.route))
    }

    private fun indexOf(route: String): Int =
        backQueue.indexOfLast { it.destination.route == route || it.route == route }

    private fun popUpTo(route: String, inclusive: Boolean, saveState: Boolean): Boolean =
        popFrom(indexOf(route), inclusive, saveState, route)

    /** Id 0 stands for the root of the back stack. */
    private fun popUpTo(id: Int, inclusive: Boolean, saveState: Boolean): Boolean {
        val index = if (id == 0) 0 else backQueue.indexOfLast { it.destination.id == id }
        if (index < 0 || backQueue.isEmpty()) return false
        return popFrom(index, inclusive, saveState, backQueue[index].destination.route ?: "")
    }

    private fun popFrom(index: Int, inclusive: Boolean, saveState: Boolean, key: String): Boolean {
        if (index < 0) return false
        val from = if (inclusive) index else index + 1
        if (from >= backQueue.size) return false
        val popped = ArrayList(backQueue.subList(from, backQueue.size))
        for (i in backQueue.size - 1 downTo from) backQueue.removeAt(i)
        if (saveState) {
            savedStacks[key] = popped
            for (e in popped) e.destination.route?.let { savedStackOfRoute[it] = key }
            for (e in popped) e.moveTo(Lifecycle.State.CREATED)
        } else {
            for (e in popped.reversed()) e.destroy()
        }
        return true
    }

    private fun restore(target: NavDestination): Boolean {
        val key = target.route?.let { savedStackOfRoute[it] } ?: return false
        val stack = savedStacks.remove(key) ?: return false
        savedStackOfRoute.values.removeAll { it == key }
        for (e in stack) if (backQueue.none { it.destination === e.destination && e.destination is NavGraph }) backQueue.add(e)
        return true
    }

    fun popBackStack(): Boolean {
        val top = currentBackStackEntry ?: return false
        val popped = popFrom(backQueue.lastIndexOf(top), true, false, "")
        dropEmptyGraphs()
        publish()
        return popped
    }

    fun popBackStack(route: String, inclusive: Boolean, saveState: Boolean = false): Boolean {
        val popped = popUpTo(route, inclusive, saveState)
        dropEmptyGraphs()
        if (popped) publish()
        return popped
    }

    /** popBackStack() under its machine name. */
    fun o(): Boolean = popBackStack()

    /** Goes back one destination; false when there is nothing to go back to. */
    fun navigateUp(): Boolean {
        if (destinationEntries.size <= 1) return false
        return popBackStack()
    }

    /** Graph entries left on top with nothing of theirs above them leave too. */
    private fun dropEmptyGraphs() {
        while (backQueue.isNotEmpty() && backQueue.last().destination is NavGraph) {
            backQueue.removeAt(backQueue.size - 1).destroy()
        }
    }

    private fun publish() {
        val top = currentBackStackEntry
        for (e in backQueue) {
            e.moveTo(if (e === top || e.destination is NavGraph) Lifecycle.State.RESUMED else Lifecycle.State.CREATED)
        }
        val list = backQueue.toList()
        stackFlow.value = list
        entryFlow.value = top
        backStackState.value = list
        if (top != null) for (l in destinationListeners.toList()) l.onDestinationChanged(this, top.destination, top.arguments)
    }
}

open class NavHostController(context: Context?) : NavController(context)

/** Navigates to another destination kind; the name its navigator registers under. */
abstract class Navigator<D : NavDestination> {
    @Retention(AnnotationRetention.RUNTIME)
    @Target(AnnotationTarget.CLASS)
    annotation class Name(val value: String)
}

/** The navigator names read from Navigator.Name, cached by navigator class (b). */
object n0_2 {
    @JvmField
    val b: MutableMap<Class<*>, String> = HashMap()
}

typealias y_2 = NavController
typealias X_2 = NavHostController
typealias m0_2 = Navigator<*>
