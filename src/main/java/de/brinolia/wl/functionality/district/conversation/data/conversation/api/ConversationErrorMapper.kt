package de.brinolia.wl.functionality.district.conversation.data.conversation.api

import de.brinolia.wl.functionality.district.conversation.data.conversation.api.model.ApiConversation

/**
 * Passes a fetched conversation on unchanged; HTTP errors become loading errors in the network
 * flow. Both arguments are the unused id and continuation slots callers pass.
 */
class ConversationErrorMapper(
    @Suppress("UNUSED_PARAMETER") id: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (ApiConversation) -> ApiConversation {
    override suspend fun invoke(conversation: ApiConversation) = conversation
}
