// Stand-in for compose-destinations' DestinationsNavHost: turns a nav graph spec into the
// NavController's graph (one NavDestination per destination spec, with its arguments), registers
// the host (Y5.a_2.a) and composes the current back stack entry's destination content with the
// entry as view model store and lifecycle owner. System back pops the stack while more than one
// destination is on it.
package com.ramcosta.composedestinations

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.remember
import androidx.compose.runtime.s_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import com.ramcosta.composedestinations.scope.DestinationScopeImpl
import com.ramcosta.composedestinations.spec.a_2
import com.ramcosta.composedestinations.spec.l_2
import com.ramcosta.composedestinations.spec.o_2

fun DestinationsNavHost(
    navGraph: l_2,
    modifier: Modifier = Modifier,
    startRoute: o_2 = navGraph.j(),
    navController: NavHostController = rememberNavController(),
    dependenciesContainerBuilder: DestinationDependenciesContainer.() -> Unit = {},
) {
    val composer = s_2.current()
    remember(navController, navGraph) { attachNavGraph(navController, navGraph, startRoute) }
    val stack = navController.backStackState.value
    BackHandler(enabled = stack.count { it.destination !is NavGraph } > 1) { navController.popBackStack() }
    val entry = navController.currentBackStackEntry
    emitNode(composer, "NavHost", modifier, mapOf("route" to entry?.route)) {
        val spec = entry?.destination?.content as? a_2
        if (entry != null && spec != null) {
            // One group per entry: a new entry starts with fresh remembered state.
            composer.X(entry.id.hashCode())
            composer.startProviders(
                arrayOf(
                    LocalViewModelStoreOwner provides entry,
                    LocalLifecycleOwner provides entry,
                    LocalSavedStateRegistryOwner provides entry,
                )
            )
            try {
                spec.g(DestinationScopeImpl<Any?>(spec, entry, navController, dependenciesContainerBuilder), composer)
            } finally {
                composer.endProviders()
                composer.q(false)
            }
        }
    }
}

/** Builds the NavGraph for [spec], sets it on [navController] and registers the host. */
fun attachNavGraph(navController: NavHostController, spec: l_2, startRoute: o_2 = spec.j()) {
    val routes = LinkedHashMap<String, o_2>()
    val graph = buildGraph(spec, routes)
    Y5.a_2.a[navController] = Y5.b_2(routes)
    navController.setGraph(graph, startRoute.a().takeIf { it != graph.startDestinationRoute })
}

private fun buildGraph(spec: l_2, routes: MutableMap<String, o_2>): NavGraph {
    val graph = NavGraph()
    graph.route = spec.a()
    routes[spec.a()] = spec
    for (destination in spec.e().values) {
        val node = NavDestination()
        node.route = destination.a()
        for (arg in destination.b()) node.addArgument(arg.name, arg.argument)
        node.content = destination
        graph.addDestination(node)
        routes[destination.a()] = destination
    }
    for (nested in spec.c()) graph.addDestination(buildGraph(nested, routes))
    graph.startDestinationRoute = spec.j().a()
    return graph
}
