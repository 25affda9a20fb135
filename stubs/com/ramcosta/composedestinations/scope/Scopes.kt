// Stand-in for compose-destinations' DestinationScope: what a destination's content sees (its
// back stack entry, the NavController, its typed arguments, the dependencies the host provides) and
// resultBackNavigator(). Machine name: e_2 = DestinationScope (d(composer) = buildDependencies()).
package com.ramcosta.composedestinations.scope

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import com.ramcosta.composedestinations.result.RESULT_CANCELED_KEY
import com.ramcosta.composedestinations.result.RESULT_KEY
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.result.i
import com.ramcosta.composedestinations.spec.a_2

interface e_2 {
    val destination: a_2
    val navBackStackEntry: NavBackStackEntry
    val navController: NavController

    fun buildDependencies(): DestinationDependenciesContainer

    /** buildDependencies under its machine name. */
    fun d(composer: Any?): DestinationDependenciesContainer = buildDependencies()

    /** The destination's arguments, read lazily from the back stack entry (machine name). */
    val a: Any?
        get() = lazy { destination.h(navBackStackEntry.arguments) }
}

interface DestinationScope<T> : e_2 {
    val navArgs: T
}

class DestinationScopeImpl<T>(
    override val destination: a_2,
    override val navBackStackEntry: NavBackStackEntry,
    override val navController: NavController,
    private val dependenciesContainerBuilder: DestinationDependenciesContainer.() -> Unit,
) : DestinationScope<T> {
    @Suppress("UNCHECKED_CAST")
    override val navArgs: T
        get() = destination.argsFrom(navBackStackEntry.arguments) as T

    override fun buildDependencies(): DestinationDependenciesContainer =
        DestinationDependenciesContainer(this).apply(dependenciesContainerBuilder)
}

/** A navigator that goes back and hands [R] to the destination below. */
fun <R> e_2.resultBackNavigator(): ResultBackNavigator<R> = i(navController, RESULT_KEY, RESULT_CANCELED_KEY)
