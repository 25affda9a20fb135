package de.brinolia.wl.ui.contractarea.inbox.state

import androidx.lifecycle.ViewModel
import folders.InboxFolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import messages.MessageId
import messages.MessageItem
import navigationevent.Navigator

/** A one-off event of a screen: fire() runs it. */
class InboxEvent(private val block: () -> Unit) {
    fun fire() = block()
}

/**
 * The inbox: the folder shown and the message chosen. A selection is emitted first, then its
 * event fires and opens the latest selection.
 */
class InboxState(val navigator: Navigator) : ViewModel() {
    val selectedFolder = MutableStateFlow(InboxFolder.INBOX)
    val messageSelections = MutableSharedFlow<MessageItem>(replay = 1, extraBufferCapacity = 1)
    val messageIdSelections = MutableSharedFlow<MessageId>(replay = 1, extraBufferCapacity = 1)

    val messageSelectedEvent = InboxEvent { messageSelections.replayCache.lastOrNull()?.let { open(it.id) } }
    val messageIdSelectedEvent = InboxEvent { messageIdSelections.replayCache.lastOrNull()?.let { open(it.id) } }

    private fun open(id: String) = navigator.navigate("message_detail_screen/$id")
}
