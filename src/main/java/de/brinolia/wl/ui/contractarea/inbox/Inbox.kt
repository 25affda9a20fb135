/*
 * Declares two Compose destinations, the inbox screen and one message's detail screen, which both
 * collect the notifications StateFlow of the repository behind NotificationHolder. A load, refresh
 * or mark-read from either screen therefore redraws whichever screen is shown. The inbox screen
 * starts a load on entry and reloads when it leaves composition or is pulled to refresh. It routes
 * taps to InboxState. The detail screen takes the message id from its route and looks it up in the
 * already loaded list instead of fetching it.
 */
package de.brinolia.wl.ui.contractarea.inbox

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.s_2
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import de.brinolia.wl.R
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.FunctionRefDispatcher
import de.brinolia.wl.ui.contractarea.inbox.state.InboxState
import info.uiButton
import info.uiNode
import info.uiText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import messages.MessageItem
import notificationcenter.NotificationHolder
import sensorerrors.SensorErrorMapper
import ui.actions.ActionInvoker

/**
 * The inbox tab of the contract area: the server's notifications, unread ones marked. Opening one
 * shows it and marks it read; leaving or refreshing the inbox loads them again for the tab's badge.
 */
object InboxScreenDestination : DirectionDestinationSpec {
    override val route: String = "inbox_screen"

    override fun DestinationScope<Unit>.Content() {
        val inbox = hiltViewModel<InboxState>()
        val holder = hiltViewModel<NotificationHolder>()
        val repository = holder.interactor.repository
        // Only the current value is read here; collectAsState recomposes the screen whenever the
        // repository publishes a new loading result.
        val notifications = repository.notifications.collectAsState().value
        val load: suspend (CoroutineScope) -> Unit = { repository.load() }
        LaunchedEffect(Unit, load as Function2<*, *, *>)
        // The effect is keyed on Unit, so it is set up once per entry into composition, and its
        // onDispose runs only when the screen leaves composition.
        DisposableEffect(Unit) {
            val reload = ActionInvoker(0, holder, NotificationHolder::class.java, "onLeave", "onLeave()V", 0, 5)
            onDispose { reload() }
        }
        val onRefresh = ActionInvoker(0, holder, NotificationHolder::class.java, "onRefresh", "onRefresh()V", 0, 4)
        val onMessageClick = FunctionRefDispatcher(1, inbox, InboxState::class.java, "onMessageClick", "onMessageClick(Lmessages/MessageItem;)V", 0, 16)
        uiNode("Screen", info = mapOf("route" to route)) {
            uiText(stringResource(R.string.uica_inbox_title))
            uiNode("PullRefresh", info = mapOf("onRefresh" to onRefresh)) {
                // A success lists rows and an error shows its message or the generic title. Any
                // other loading value draws nothing inside the refresh container.
                when (notifications) {
                    is LoadingSuccess -> for (item in notifications.value) {
                        // Each notification becomes a MessageItem, with an absent title turned
                        // into the empty string; taps go to the InboxState reference built above.
                        SensorErrorMapper.MessageItemView(MessageItem(item.id, item.title.orEmpty(), item.date, item.isRead), onMessageClick, null, s_2.current(), 0)
                    }
                    is LoadingError -> uiText(notifications.reason.message ?: stringResource(R.string.general_error_title))
                    else -> Unit
                }
            }
        }
    }
}

/** The inbox entry of the bottom navigation, as the badge map keys it. */
val InboxDestination: DirectionDestinationSpec get() = InboxScreenDestination

/** One notification of the inbox: its title, date and text. */
object MessageDetailScreenDestination : DirectionDestinationSpec {
    override val route: String = "message_detail_screen/{id}"

    override fun DestinationScope<Unit>.Content() {
        val holder = hiltViewModel<NotificationHolder>()
        // The id comes from the {id} segment of the route; a missing argument leaves it null, and
        // then the mark-read below does nothing.
        val id = navBackStackEntry.arguments?.getString("id")
        val notifications = holder.interactor.repository.notifications.collectAsState().value
        // Opening a message marks it read on the server (in the repository's scope, so leaving at once doesn't stop it).
        val repository = holder.interactor.repository
        val markRead: suspend (CoroutineScope) -> Unit = { if (id != null) repository.scope.launch { repository.markRead(id) } }
        LaunchedEffect(id, markRead as Function2<*, *, *>)
        // The lookup uses the loaded list only. While that list is not a success or holds no
        // matching id, item is null and the texts below get null.
        val item = (notifications as? LoadingSuccess)?.value?.firstOrNull { it.id == id }
        uiNode("Screen", info = mapOf("route" to route)) {
            uiNode("TopBar") {
                uiButton(stringResource(R.string.app2_back), { navController.popBackStack() }, kind = "NavigationIcon")
                uiText(item?.title)
            }
            uiText(item?.date?.let { sections.Sections.formatDate(it) })
            uiText(item?.text)
        }
    }
}
