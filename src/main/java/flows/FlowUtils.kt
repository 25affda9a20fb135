package flows

import kotlinx.coroutines.flow.E0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull

/** Turns a store's state holder into the flow of its present (non-null) values. */
object FlowUtils {
    @JvmStatic
    fun <T : Any> toFlow(state: Flow<T?>): Flow<T> = state.filterNotNull()

    /** The same values as [toFlow], as a cold flow that subscribes to [state] when collected. */
    @JvmStatic
    fun observe(state: Flow<*>): E0_2 {
        val block: suspend (FlowCollector<Any?>) -> Unit = { it.emitAll(state.filterNotNull()) }
        return E0_2(block)
    }
}
