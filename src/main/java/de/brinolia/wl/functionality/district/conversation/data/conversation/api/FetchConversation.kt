/*
 * Wraps the single-conversation request as a suspend function value that holds the api and the
 * conversation id, so a network flow can run it again and again.
 */
package de.brinolia.wl.functionality.district.conversation.data.conversation.api

import de.brinolia.wl.functionality.district.conversation.data.conversation.api.model.ApiConversation
import retrofit2.Response

/** The last argument is the unused continuation slot callers pass. */
class FetchConversation(
    private val api: ConversationApiService,
    private val conversationId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Response<ApiConversation> {
    /**
     * Returns Retrofit's Response unchecked, so the caller interprets error statuses.
     */
    override suspend fun invoke(): Response<ApiConversation> = api.getConversation(conversationId)
}
