package de.brinolia.wl.functionality.shared.notifications.data

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Coroutine body launched in the repository's scope; the continuation slot is passed as null. */
class NotificationsUpdateBlock(
    private val repository: NotificationsRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.update()
    }
}
