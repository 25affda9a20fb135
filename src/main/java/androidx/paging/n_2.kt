package androidx.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.take

/**
 * The contract or session state that starts a submit chain (transformLatest): each state goes on
 * once, and a state equal to the one before is dropped, so the submit does not run again for an
 * unchanged state. The [kind]s the callers pass (6 energy reading, 21 room climate consent, 24
 * room climate sensor) take this path; the number tells the call sites apart. 20 (the offboarding)
 * takes the current state alone, so its send ends with its answer.
 */
class n_2(private val upstream: Flow<*>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        (if (kind == 20) upstream.take(1) else upstream.distinctUntilChanged()).collect(collector)
    }
}
