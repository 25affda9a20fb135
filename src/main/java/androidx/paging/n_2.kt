package androidx.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The contract or session state that starts a submit chain (transformLatest): each state goes on
 * once, and a state equal to the one before is dropped, so the submit does not run again for an
 * unchanged state. Every [kind] the callers pass (6 energy reading, 20 offboarding, 21 room
 * climate consent, 24 room climate sensor) takes this path; the number tells the call sites apart.
 */
class n_2(private val upstream: Flow<*>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.distinctUntilChanged().collect(collector)
    }
}
