package de.brinolia.wl.functionality.room.climate

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** Transform from the selected contract to sending the user's consent choice for it. */
class ConsentUpdate(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val repository: RoomClimateLoader,
    private val enabled: Boolean,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, contractState: Any?) {
        collector.emitForContract(contractState) { contractId ->
            repository.dataSource.submitConsent(contractId, enabled)
        }
    }
}
