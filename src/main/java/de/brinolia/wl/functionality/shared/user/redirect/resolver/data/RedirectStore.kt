package de.brinolia.wl.functionality.shared.user.redirect.resolver.data

import android.content.Context
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import redirecttarget.RedirectTarget

/**
 * Where the app should go once the user is signed in: a pending deep-link [redirect] (for
 * example a community or code link) and the target of an action the user started before signing
 * in.
 */
class RedirectStore(
    val context: Context,
) {
    /** The deep link that opened the app, kept until registration or login sends it along. */
    @Volatile
    var redirect: Any? = null

    val intendedTarget = IntendedTarget()

    val intendedActionResolver = IntendedActionResolver()

    class IntendedTarget {
        @Volatile
        var target: RedirectTarget? = null
    }

    /** An intended action is its own redirect target; resolving it leads straight there. */
    class IntendedActionResolver {
        fun resolve(target: RedirectTarget): Flow<LoadingState<RedirectTarget>> = flowOf(LoadingSuccess(target))
    }
}
