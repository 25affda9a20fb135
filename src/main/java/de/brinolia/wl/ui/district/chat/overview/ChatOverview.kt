/*
 * Runs the district chat screens: one view model lists the user's conversations and opens the one
 * tapped, another searches district members and starts a conversation with the one picked. Row
 * helpers turn conversations into list rows. Each view model loads inside viewModelScope through
 * NetworkFlows.load and publishes results and failures in MutableStateFlows that the screen
 * observes. Opening a conversation always navigates to a route built from the conversation id and
 * the other user's id.
 */
package de.brinolia.wl.ui.district.chat.overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.district.conversation.data.conversation.api.ApiStartConversation
import de.brinolia.wl.functionality.district.conversation.data.conversation.api.ConversationApiService
import de.brinolia.wl.functionality.district.users.data.users.api.DistrictUsersApi
import de.brinolia.wl.functionality.district.users.data.users.api.UsersSearchCall
import de.brinolia.wl.functionality.district.users.data.users.api.model.ApiDistrictUser
import de.brinolia.wl.functionality.district.conversation.data.conversation.api.model.ApiConversation
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import de.brinolia.wl.ui.common.ListContentType
import de.brinolia.wl.ui.common.ListItemKey
import de.brinolia.wl.ui.common.ListItemRow
import de.brinolia.wl.ui.common.ScreenAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigationevent.Navigator

/** The user's district chats. */
data class DistrictChatOverviewState(val chats: List<Any?>, val isRefreshing: Boolean = false)

typealias ChatOverviewState = DistrictChatOverviewState

/** The chat overview: the chats from the server, opening one, a new chat, back. */
class ChatOverviewViewModel(val navigator: Navigator, private val api: ConversationApiService) : ViewModel() {
    /**
     * Starts with an empty list and isRefreshing false. The list stays empty until refresh() is
     * first called.
     */
    val state = MutableStateFlow(ChatOverviewState(emptyList()))
    /**
     * Holds the last non-success load result, or null after a successful load.
     */
    val error = MutableStateFlow<LoadingState<*>?>(null)
    val newChatAction = ScreenAction { navigator.navigate("district_new_chat_screen") }

    /** Loads the chats again, as on each visit. */
    fun refresh() {
        // Sets the refreshing flag before the launch, so the screen shows it at once, even while
        // the coroutine waits to run.
        state.update { it.copy(isRefreshing = true) }
        viewModelScope.launch {
            val loaded = NetworkFlows.load({ list: List<ApiConversation> -> list }, { api.getConversations() })
            error.value = loaded.takeIf { it !is LoadingSuccess }
            // On failure the previous chats are kept and only the flag is cleared, so a failed
            // refresh never empties a list that is already shown.
            state.update { ChatOverviewState((loaded as? LoadingSuccess)?.value ?: it.chats, isRefreshing = false) }
        }
    }

    fun onChatClick(chat: Any?) {
        // The row must hold an ApiConversation; any other value makes this cast throw
        // ClassCastException.
        val conversation = chat as ApiConversation
        // A null participantId becomes an empty userId parameter, so the route is always well
        // formed.
        navigator.navigate("district_conversation_screen/${conversation.id}?userId=${conversation.participantId.orEmpty()}")
    }
}

/** A new chat: the district's members found by [query]; picking one opens the conversation with them. */
class NewChatViewModel(
    val navigator: Navigator,
    private val usersApi: DistrictUsersApi,
    private val api: ConversationApiService,
) : ViewModel() {
    val query = MutableStateFlow("")
    /**
     * Null until the first search result arrives.
     */
    val users = MutableStateFlow<LoadingState<List<ApiDistrictUser>>?>(null)
    /**
     * Counts searches, so that only the newest one may publish its result.
     */
    private var searchGeneration = 0
    val error = MutableStateFlow<LoadingState<*>?>(null)

    /**
     * Runs one search right away with the empty starting query.
     */
    init {
        onSearch()
    }

    fun onQueryChange(text: String) {
        // Only stores the text; a search runs only when onSearch() is called.
        query.value = text
    }

    fun onSearch() {
        // The generation is taken before the launch. If searches 1 and 2 overlap and 1 returns
        // last, 1 != 2, so its stale result is dropped.
        val generation = ++searchGeneration
        viewModelScope.launch {
            // Surrounding blanks are trimmed, so a query of only spaces searches with an empty
            // string.
            val loaded = NetworkFlows.load({ found: List<ApiDistrictUser> -> found }, UsersSearchCall(usersApi, query.value.trim(), null))
            if (generation == searchGeneration) users.value = loaded
        }
    }

    fun onUserClick(user: ApiDistrictUser) {
        viewModelScope.launch {
            val started = NetworkFlows.load({ it: ApiConversation -> it }, { api.startConversation(ApiStartConversation(user.id)) })
            // Cleared on success, so an old error does not outlive a later success.
            error.value = started.takeIf { it !is LoadingSuccess }
            // The route carries the picked user's id as userId, the same shape
            // ChatOverviewViewModel.onChatClick builds.
            if (started is LoadingSuccess) navigator.navigate("district_conversation_screen/${started.value.id}?userId=${user.id}")
        }
    }

    fun navigateUp() = navigator.navigateUp()
}

class ChatKey(keySelector: Function1<*, *>, items: List<*>) : ListItemKey(keySelector, items)

class ChatContentType(items: List<*>) : ListContentType(items)

/** A chat row: its title and last message; a tap opens the chat. */
class ChatItem(items: List<*>, onClick: (Any?) -> Unit) : ListItemRow(items, onClick, { chat ->
    val conversation = chat as ApiConversation
    /**
     * The second label is null when the conversation has no messages.
     */
    listOf(conversation.title, conversation.messages.lastOrNull()?.text)
})
