package de.brinolia.wl.functionality.delete.user

import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

/**
 * Passes each state of the deletion request on; after a successful deletion the local session is
 * ended first, so the success reaches the screen only once the user is logged out. The last
 * argument is the unused continuation slot callers pass.
 */
class DeleteUserResultCollector(
    private val repository: DeleteUserRepository,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, state: Any?) {
        if (state is LoadingSuccess<*>) {
            repository.logoutRepository.logout().collect()
        }
        collector.emit(state)
    }
}
