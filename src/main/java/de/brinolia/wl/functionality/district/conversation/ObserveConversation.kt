package de.brinolia.wl.functionality.district.conversation

import de.brinolia.wl.functionality.district.conversation.data.conversation.api.ConversationErrorMapper
import de.brinolia.wl.functionality.district.conversation.data.conversation.api.FetchConversation
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Keeps a conversation up to date: fetches it, waits [POLL_INTERVAL_MS] and fetches again until
 * the collector is cancelled. The last argument is the unused continuation slot callers pass.
 */
class ObserveConversation(
    private val repository: ConversationRepository,
    private val conversationId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        while (true) {
            collector.emitAll(
                NetworkFlows.apiFlow(
                    ConversationErrorMapper(2, null),
                    FetchConversation(repository.api, conversationId, null),
                )
            )
            delay(POLL_INTERVAL_MS)
        }
    }

    private companion object {
        const val POLL_INTERVAL_MS = 10_000L
    }
}
