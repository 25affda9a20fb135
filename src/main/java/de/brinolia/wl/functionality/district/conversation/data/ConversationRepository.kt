package de.brinolia.wl.functionality.district.conversation.data

import de.brinolia.wl.functionality.district.conversation.data.conversation.api.ConversationApiService

/**
 * Gives the conversation calls their api.
 */
class ConversationRepository(val api: ConversationApiService)

/** The conversation screen reaches the same api through this name. */
typealias ConversationDataSource = ConversationRepository
