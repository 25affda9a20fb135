package de.brinolia.wl.functionality.shared.user.redirect.resolver.data.resolver

import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.shared.user.redirect.resolver.data.RedirectStore
import kotlinx.coroutines.flow.FlowCollector
import redirecttarget.RedirectTarget

/**
 * Completion step of resolving an intended action. The target was taken out of the store before
 * resolving; if resolving failed it is put back, so the next auth state tries it again.
 */
class ResolveAfterRedirect(
    private val data: RedirectStore,
    private val target: RedirectTarget,
) : suspend (FlowCollector<LoadingState<RedirectTarget>>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<LoadingState<RedirectTarget>>, cause: Throwable?) {
        if (cause != null && data.intendedTarget.target == null) {
            data.intendedTarget.target = target
        }
    }
}
