package de.brinolia.wl.functionality.room.climate

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** Flow body that checks a link of the room-climate texts and emits whether it can be opened. */
class LinkFlowBlock(
    private val url: String,
    private val linkRepository: RoomClimateLoader,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(linkRepository.resolveLink(url))
    }
}
