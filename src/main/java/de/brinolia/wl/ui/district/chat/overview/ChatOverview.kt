package de.brinolia.wl.ui.district.chat.overview

import androidx.lifecycle.ViewModel
import de.brinolia.wl.ui.common.ListContentType
import de.brinolia.wl.ui.common.ListItemKey
import de.brinolia.wl.ui.common.ListItemRow
import de.brinolia.wl.ui.common.ScreenAction
import kotlinx.coroutines.flow.MutableStateFlow
import navigationevent.Navigator

/** The user's district chats. */
data class DistrictChatOverviewState(val chats: List<Any?>, val isRefreshing: Boolean = false)

typealias ChatOverviewState = DistrictChatOverviewState

/** The chat overview: the chats, a new chat, back. */
class ChatOverviewViewModel(val navigator: Navigator) : ViewModel() {
    val state = MutableStateFlow(ChatOverviewState(emptyList()))
    val newChatAction = ScreenAction { navigator.navigate("district_new_chat_screen") }
}

class ChatKey(keySelector: Function1<*, *>, items: List<*>) : ListItemKey(keySelector, items)

class ChatContentType(items: List<*>) : ListContentType(items)

/** A chat row: its text; a tap opens the chat. */
class ChatItem(items: List<*>, onClick: (Any?) -> Unit) : ListItemRow(items, onClick, { listOf(it?.toString()) })
