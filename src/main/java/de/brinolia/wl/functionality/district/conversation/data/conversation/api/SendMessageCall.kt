package de.brinolia.wl.functionality.district.conversation.data.conversation.api

import de.brinolia.wl.functionality.district.conversation.data.conversation.api.model.ApiSendMessage
import retrofit2.Response

/** The message is sent as typed; the last argument is the unused continuation slot. */
class SendMessageCall(
    private val api: ConversationApiService,
    private val conversationId: String,
    private val message: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Response<Unit> {
    override suspend fun invoke(): Response<Unit> = api.sendMessage(conversationId, ApiSendMessage(message))
}
