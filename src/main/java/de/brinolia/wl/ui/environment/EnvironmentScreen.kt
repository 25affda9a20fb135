/*
 * Shows the environment choice and connects it to EnvironmentViewModel: the collected state feeds
 * the wrapped content, and selecting or restarting calls the view model by reflective method
 * references. A launched effect listens for the view model's restart events and calls the host's
 * restart for each one.
 */
package de.brinolia.wl.ui.environment

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.s_2
import app.callbacks.ActionFunction
import app.callbacks.StateSetterRef
import app.compose.wrappers.ComposableLambdaWrapper
import de.brinolia.wl.ui.environment.state.EnvironmentViewModel
import info.uiNode
import kotlinx.coroutines.CoroutineScope

/**
 * The environment choice the start offers while the stored environment is unusable: choosing one
 * stores it (StateSetterRef 0), restarting (ActionFunction 0) asks the host for [restart].
 */
fun EnvironmentScreen(viewModel: EnvironmentViewModel, restart: () -> Unit) {
    val state = viewModel.state.collectAsState().value
    // The descriptor string names applyEnvironment's JVM signature, which takes a BaseEnvironment
    // and returns void.
    val onSelect = StateSetterRef(1, viewModel, EnvironmentViewModel::class.java, "applyEnvironment", "applyEnvironment(Lenvironment/BaseEnvironment;)V", 0, 0)
    val onRestart = ActionFunction(0, viewModel, EnvironmentViewModel::class.java, "restart", "restart()V", 0, 0)
    // Runs until the effect is cancelled; each event delivered through the channel calls restart
    // once.
    val restarts: suspend CoroutineScope.() -> Unit = { viewModel.channel.events.collect { restart() } }
    // Keyed on viewModel, so the collection restarts only when the instance changes, not on
    // recomposition.
    LaunchedEffect(viewModel, restarts as Function2<*, *, *>)
    uiNode("Screen", info = mapOf("route" to "environment")) {
        ComposableLambdaWrapper(state, onSelect, onRestart, 0, 1).invoke(s_2.current(), 0)
    }
}
