package de.brinolia.wl.functionality.district.conversation

/** The overview reaches the conversation repository under this package. */
typealias ConversationRepository = de.brinolia.wl.functionality.district.conversation.data.ConversationRepository
