package de.brinolia.wl.functionality.district.conversation.data.conversation.api

import de.brinolia.wl.functionality.district.conversation.data.conversation.api.model.ApiConversation
import de.brinolia.wl.functionality.district.conversation.data.conversation.api.model.ApiSendMessage
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ConversationApiService {
    /** Starts a conversation with a member of the district, or gives the one there is. */
    @POST("District/Conversations")
    suspend fun startConversation(@Body request: ApiStartConversation): Response<ApiConversation>

    /** The user's conversations, each with its messages. */
    @GET("District/Conversations")
    suspend fun getConversations(): Response<List<ApiConversation>>

    /** The conversation with all its messages, oldest first. */
    @GET("District/Conversations/{conversationId}")
    suspend fun getConversation(@Path("conversationId") conversationId: String): Response<ApiConversation>

    @POST("District/Conversations/{conversationId}/Messages")
    suspend fun sendMessage(
        @Path("conversationId") conversationId: String,
        @Body message: ApiSendMessage,
    ): Response<Unit>
}

/** Who a new conversation is with. */
data class ApiStartConversation(val userId: String)
