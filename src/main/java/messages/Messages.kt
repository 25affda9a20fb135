package messages

data class MessageId(val id: String)

/** An inbox message as listed. */
data class MessageItem(val id: String, val title: String, val date: String?, val isRead: Boolean)

/** The user opened the message [messageId]. */
data class MessageOpened(val messageId: String)

/** An action a message offers, opened through its [url]. */
data class MessageAction(val title: String, val url: String)
