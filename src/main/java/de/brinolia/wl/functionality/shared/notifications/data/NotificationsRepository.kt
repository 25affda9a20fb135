package de.brinolia.wl.functionality.shared.notifications.data

import badgecount.BadgeCounter
import de.brinolia.wl.functionality.badge.counter.BadgeCounterRepository
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.shared.notifications.data.api.NotificationsApi
import de.brinolia.wl.functionality.shared.notifications.data.api.model.ApiNotificationItem
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The notification center's entries. Updates run in [scope], which outlives the screen, so an
 * update started when leaving the screen still finishes.
 */
class NotificationsRepository(
    val scope: CoroutineScope,
    private val api: NotificationsApi,
    private val badgeCounterRepository: BadgeCounterRepository,
) {
    private val mutableNotifications = MutableStateFlow<LoadingState<List<ApiNotificationItem>>?>(null)

    /** One request at a time, so a load started with an update cannot land after it with stale entries. */
    private val requests = Mutex()

    /** Null until the first update has finished. */
    val notifications: StateFlow<LoadingState<List<ApiNotificationItem>>?> = mutableNotifications.asStateFlow()

    /** Loads the entries again (the inbox refreshed or left). */
    suspend fun update() = load()

    /** Marks the entry [id] as read on the server (it was opened), then loads the entries again. */
    suspend fun markRead(id: String) = requests.withLock {
        NetworkFlows.load({ }, { api.markRead(id) })
        loadEntries()
    }

    /** Loads the entries; the unread ones are the inbox badge's count. */
    suspend fun load() = requests.withLock { loadEntries() }

    /** Forgets the entries and the badge counts until the next load. */
    fun clear() {
        mutableNotifications.value = null
        badgeCounterRepository.update(null)
    }

    private suspend fun loadEntries() {
        val loaded = NetworkFlows.load({ it }, { api.getNotifications() })
        mutableNotifications.value = loaded
        if (loaded is LoadingSuccess) {
            val unread = loaded.value.count { !it.isRead }
            val counts = badgeCounterRepository.badgeCounts.value ?: BadgeCounter(0, 0, 0, 0, 0, 0)
            badgeCounterRepository.update(counts.copy(inboxCount = unread))
        }
    }
}
