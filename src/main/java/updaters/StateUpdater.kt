package updaters

import androidx.compose.runtime.n0_2

/** Writes each value it gets into [state] ([index] 5: the city search input). */
class StateUpdater(private val state: n0_2, private val index: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}
