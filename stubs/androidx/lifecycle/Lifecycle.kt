// Stand-in for androidx.lifecycle's runtime part (lifecycle-common / lifecycle-runtime are not on
// the class path): Lifecycle with its states, LifecycleOwner and a plain LifecycleRegistry.
// Machine names: w = LifecycleOwner, o_2 = Lifecycle.State.
package androidx.lifecycle

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class Lifecycle {
    enum class State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        fun isAtLeast(state: State): Boolean = compareTo(state) >= 0
    }

    enum class Event {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

        val targetState: State
            get() = when (this) {
                ON_CREATE, ON_STOP -> State.CREATED
                ON_START, ON_PAUSE -> State.STARTED
                ON_RESUME -> State.RESUMED
                ON_DESTROY -> State.DESTROYED
                ON_ANY -> throw IllegalArgumentException("$this has no target state")
            }
    }

    abstract val currentState: State
    abstract fun addObserver(observer: LifecycleObserver)
    abstract fun removeObserver(observer: LifecycleObserver)

    val currentStateFlow: StateFlow<State> get() = stateFlow
    internal val stateFlow = MutableStateFlow(State.INITIALIZED)
}

interface LifecycleObserver

fun interface LifecycleEventObserver : LifecycleObserver {
    fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event)
}

interface LifecycleOwner {
    val lifecycle: Lifecycle
}

typealias w = LifecycleOwner
typealias o_2 = Lifecycle.State

/** Moves through the states it is told to and reports each step's event to its observers. */
open class LifecycleRegistry(private val owner: LifecycleOwner) : Lifecycle() {
    private var state = State.INITIALIZED
    private val observers = java.util.concurrent.CopyOnWriteArrayList<LifecycleObserver>()

    override val currentState: State get() = state

    /** currentState under its machine name. */
    val v: State get() = state

    override fun addObserver(observer: LifecycleObserver) {
        observers.add(observer)
        // A new observer is brought up to the current state, as the real registry does.
        if (observer is LifecycleEventObserver) {
            for (e in upEvents(State.INITIALIZED, state)) observer.onStateChanged(owner, e)
        }
    }

    override fun removeObserver(observer: LifecycleObserver) {
        observers.remove(observer)
    }

    fun handleLifecycleEvent(event: Lifecycle.Event) = setCurrentState(event.targetState)

    fun setCurrentState(next: State) {
        if (next == state) return
        val events = if (next > state) upEvents(state, next) else downEvents(state, next)
        state = next
        stateFlow.value = next
        // Each event goes to every observer before the next event, in the order they were added,
        // even when moving down. The real registry brings one observer through all of its events
        // before the next, visits observers in reverse order on the way down, and checks that it
        // is on the main thread.
        for (e in events) for (o in observers) if (o is LifecycleEventObserver) o.onStateChanged(owner, e)
        if (next == State.DESTROYED) observers.clear()
    }

    /** setCurrentState under its machine name. */
    fun d(next: State) = setCurrentState(next)

    private fun upEvents(from: State, to: State): List<Event> {
        val list = ArrayList<Event>()
        var s = from
        while (s < to) {
            when (s) {
                State.DESTROYED, State.INITIALIZED -> { list.add(Event.ON_CREATE); s = State.CREATED }
                State.CREATED -> { list.add(Event.ON_START); s = State.STARTED }
                State.STARTED -> { list.add(Event.ON_RESUME); s = State.RESUMED }
                State.RESUMED -> return list
            }
        }
        return list
    }

    private fun downEvents(from: State, to: State): List<Event> {
        val list = ArrayList<Event>()
        var s = from
        while (s > to) {
            when (s) {
                State.RESUMED -> { list.add(Event.ON_PAUSE); s = State.STARTED }
                State.STARTED -> { list.add(Event.ON_STOP); s = State.CREATED }
                State.CREATED, State.INITIALIZED -> { list.add(Event.ON_DESTROY); s = State.DESTROYED }
                State.DESTROYED -> return list
            }
        }
        return list
    }
}
