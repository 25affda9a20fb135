/*
 * Holds the state of a district chat conversation. The view model keeps the loaded conversation,
 * the participant, the typed input, a refresh flag and a refused send in separate flows, and
 * uiState combines them into one ConversationState. requests records the last action the user
 * took. Flows started in init load the conversation and participant, and the callback classes at
 * the end write their results back into the view model's flows. Sending, refreshing and blocking
 * each launch their own coroutine in viewModelScope.
 */
package de.brinolia.wl.ui.district.chat.conversation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.ui.common.ScreenAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import navigationevent.Navigator
import com.google.android.gms.internal.location.g_2
import com.google.android.gms.internal.location.h_2
import de.brinolia.wl.functionality.district.conversation.ConversationRepository
import de.brinolia.wl.functionality.district.users.data.users.api.DistrictUsersApi
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import de.brinolia.wl.ui.contractarea.contracts.energy.state.StateLambda
import de.brinolia.wl.ui.contractarea.service.overview.OverviewSwitchLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import modules.ApiResponseHolder
import registry.ComponentHolder
import kotlin.coroutines.Continuation

/** A conversation: loading, failed, or its loaded state with the text being typed. */
sealed class ConversationState

object ConversationLoading : ConversationState()

/**
 * Holds whatever non-success state the conversation load produced.
 */
data class ConversationFailure(val loadingState: LoadingState<*>) : ConversationState()

data class ConversationContent(
    val loadingState: LoadingState<*>,
    val input: String,
    val isRefreshing: Boolean,
    val participant: LoadingState<*>?,
    /** The loaded conversation; while a message is refused, [loadingState] is the refusal. */
    val conversation: Any? = (loadingState as? LoadingSuccess<*>)?.value,
) : ConversationState()

/** The other participant of a conversation. */
data class Participant(val userId: String)

/**
 * A district chat conversation: loaded through [OnConversationLoaded], its participant through
 * [OnParticipantLoaded]; the user types into [input] and sends it, blocks the user or closes the
 * conversation. Ids come from the route.
 */
class ConversationViewModel(
    val navigator: Navigator,
    savedStateHandle: SavedStateHandle,
    private val repository: ConversationRepository,
    private val usersApi: DistrictUsersApi,
) : ViewModel() {
    /**
     * Both ids come from route arguments and fall back to the empty string when missing.
     */
    val conversationId: String = savedStateHandle.get<String>("conversationId").orEmpty()
    val participant = Participant(savedStateHandle.get<String>("userId").orEmpty())

    val conversation = MutableStateFlow<LoadingState<*>?>(null)
    val participantState = MutableStateFlow<LoadingState<*>?>(null)
    val input = MutableStateFlow("")
    val isRefreshing = MutableStateFlow(false)
    /**
     * The state of a failed send. While it is non-null it replaces the loaded state in the
     * content, and the conversation itself stays shown.
     */
    val refusal = MutableStateFlow<LoadingState<*>?>(null)

    /** Requests the screen hands out: send the input, block, close, reload. */
    val requests = MutableStateFlow<ConversationRequest?>(null)

    /**
     * Builds the route of DistrictUserScreenDestination from the participant's id.
     */
    val profileAction = ScreenAction { navigator.navigate("district_user_screen/${participant.userId}") }
    val reportAction = ScreenAction { requests.value = ConversationRequest.Report }
    val attachmentAction = ScreenAction { requests.value = ConversationRequest.PickPhoto }

    /**
     * Eager sharing runs the combine from creation, even before any collector. Example: with
     * conversation a LoadingSuccess and refusal a LoadingError, the content carries the error as
     * loadingState and the success's value as conversation.
     */
    val uiState: StateFlow<ConversationState> =
        combine(conversation, participantState, input, isRefreshing, refusal) { loaded, user, text, refreshing, refused ->
            when (loaded) {
                // Once conversation is null again, the whole state falls back to
                // ConversationLoading, whatever the other flows hold.
                null -> ConversationLoading
                is LoadingSuccess<*> -> ConversationContent(refused ?: loaded, text, refreshing, user, loaded.value)
                else -> ConversationFailure(loaded)
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, ConversationLoading)

    init {
        // The conversation is kept up to date (OverviewSwitchLambda 7), its participant loaded once (9).
        viewModelScope.launch {
            (OverviewSwitchLambda(7, repository, this@ConversationViewModel).invoke() as Flow<*>).collect { loaded ->
                conversation.value = loaded as? LoadingState<*>
            }
        }
        // The participant flow is collected only for its effects; nothing in this block stores its
        // items.
        viewModelScope.launch {
            (OverviewSwitchLambda(9, ComponentHolder(ApiResponseHolder(usersApi)), this@ConversationViewModel).invoke() as Flow<*>).collect()
        }
    }

    fun navigateUp() = navigator.navigateUp()
    fun updateInput(text: String) {
        input.value = text
    }
    fun send() {
        // A blank input sends nothing and leaves requests and refusal untouched.
        if (input.value.isBlank()) return
        requests.value = ConversationRequest.Send(input.value)
        // The previous refusal is cleared first, so the content shows the loaded state again until
        // this send fails.
        refusal.value = null
        // Only non-success results are stored, so a successful send leaves refusal null.
        viewModelScope.launch {
            (StateLambda(12, h_2(repository), this@ConversationViewModel).invoke(input.value) as Flow<*>).collect { sent ->
                if (sent !is LoadingSuccess<*>) refusal.value = sent as? LoadingState<*>
            }
        }
    }

    /** Blocks the other participant; once the server took it, the conversation is left. */
    fun blockUser() {
        requests.value = ConversationRequest.Block
        viewModelScope.launch {
            // The load maps the Unit response to itself. On success the screen is left; any other
            // state replaces the conversation, so uiState becomes a ConversationFailure.
            val blocked = NetworkFlows.load({ it: Unit -> it }, { usersApi.blockUser(participant.userId) })
            if (blocked is LoadingSuccess) navigator.navigateUp() else conversation.value = blocked
        }
    }
    fun closeConversation() {
        // Closing only records the request and navigates up; no server call is made here.
        requests.value = ConversationRequest.Close
        navigator.navigateUp()
    }
    fun refresh() {
        // OnConversationLoaded clears this flag when a conversation result arrives.
        isRefreshing.value = true
        requests.value = ConversationRequest.Reload
        viewModelScope.launch {
            (OverviewSwitchLambda(8, g_2(repository), this@ConversationViewModel).invoke() as Flow<*>).collect()
        }
    }
    /**
     * Although it suspends, it only records PickPhoto, as attachmentAction does.
     */
    suspend fun onStartPickingPhoto() {
        requests.value = ConversationRequest.PickPhoto
    }
}

/**
 * requests holds one of these at a time, so a newer action replaces the older one.
 */
sealed class ConversationRequest {
    data class Send(val text: String) : ConversationRequest()
    object Block : ConversationRequest()
    object Close : ConversationRequest()
    object Reload : ConversationRequest()
    object Report : ConversationRequest()
    object PickPhoto : ConversationRequest()
}

/**
 * Other names under which the same view model is referenced.
 */
typealias ChatConversationViewModel = ConversationViewModel
typealias ConversationScreenState = ConversationViewModel

/** Stores a loaded conversation in [state]. */
class OnConversationLoaded(private val state: ConversationViewModel, continuation: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        // A result that is not a LoadingState sets conversation to null, which uiState shows as
        // ConversationLoading. The refresh flag is cleared in either case.
        state.conversation.value = result as? LoadingState<*>
        state.isRefreshing.value = false
    }
}

/** Stores the loaded participant in [state]. */
class OnParticipantLoaded(private val state: ConversationViewModel, continuation: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        // A result that is not a LoadingState clears the participant state to null.
        state.participantState.value = result as? LoadingState<*>
    }
}

/** After a message went out: clears the input and reloads the conversation. */
class MessageSentLambda(private val state: ConversationViewModel, continuation: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        // Only a successful send clears the input and reloads; after a failure the typed text
        // stays for another try.
        if (result is LoadingSuccess<*>) {
            state.input.value = ""
            state.refresh()
        }
    }
}
