package navigationevent

import android.util.Log
import androidx.navigation.NavOptionsBuilder
import com.ramcosta.composedestinations.spec.Direction
import direction.directionOf
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import navevents.NavEventProvider
import navtarget.NavTarget

/**
 * The app's one navigator: view models queue events here, the nav host collects [events] and
 * runs each on its NavController. Targets may be a [NavigationEvent], a [NavTarget], a [Direction]
 * or a route string; options may be a NavOptionsBuilder lambda or a one-argument function object.
 */
class Navigator : NavEventProvider {
    private val channel = Channel<NavigationEvent>(Channel.UNLIMITED)
    private val uiChannel = Channel<Any>(Channel.UNLIMITED)
    override val events: Flow<NavigationEvent> = channel.receiveAsFlow()
    override val uiEvents: Flow<Any> = uiChannel.receiveAsFlow()

    /** Queues a navigation event, or any other one-off event (messages, intents) for the host. */
    fun send(event: Any) {
        val navigation = eventOf(event) {}
        if (navigation != null) channel.trySend(navigation) else uiChannel.trySend(event)
    }

    fun navigate(target: Any?, builder: NavOptionsBuilder.() -> Unit) {
        val event = eventOf(target, builder)
        if (event != null) channel.trySend(event) else Log.w("Navigator", "No route for $target")
    }

    private fun eventOf(target: Any?, builder: NavOptionsBuilder.() -> Unit): NavigationEvent? = when (target) {
        is NavigationEvent -> target
        // A route spec is a NavTarget too (as a UiState), but it only ever stands for its route.
        is destinations.RouteSpec -> ToDirection(target, builder)
        is Direction -> ToDirection(target, builder)
        // The registration's pending outcome is the contract conclusion's pending confirmation.
        is ui.state.ConfirmationPending -> ToTarget(navtarget.ContractConclusionPending(target.hasOtherActiveContracts), builder)
        is NavTarget -> ToTarget(target, builder)
        is String -> ToDirection(directionOf(target), builder)
        else -> null
    }

    fun navigate(target: Any?, options: Any? = null) = navigate(target, builderOf(options))

    fun navigateTo(target: Any?, builder: NavOptionsBuilder.() -> Unit) = navigate(target, builder)
    fun navigateTo(target: Any?, options: Any? = null) = navigate(target, options)
    fun navigateToRoute(target: Any?, options: Any? = null) = navigate(target, options)
    fun navigateToDestination(target: Any?, options: Any? = null) = navigate(target, options)
    fun navigateToScreen(target: Any?, options: Any? = null) = navigate(target, options)
    fun navigateToSearchArea(target: Any?) = navigate(target) { launchSingleTop = true }
    fun initDetailState(target: Any?) = navigate(target) { launchSingleTop = true }

    /** Machine names used by compiled callers: [a] navigates, [c] goes back. */
    fun a(target: Any?, options: Any?) = navigate(target, options)
    fun c() = navigateUp()

    fun navigateUp() = send(Back)

    /** After registration the next screen is the contract area. */
    fun navigateNext() = navigate(navtarget.ContractAreaStart)
    fun navigateBack() = send(Back)
    fun back() = send(Back)

    @Suppress("UNCHECKED_CAST")
    private fun builderOf(options: Any?): NavOptionsBuilder.() -> Unit = when (options) {
        is Function1<*, *> -> { { (options as (Any?) -> Any?)(this) } }
        else -> { {} }
    }
}
