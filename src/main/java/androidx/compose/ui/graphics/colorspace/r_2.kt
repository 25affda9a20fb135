package androidx.compose.ui.graphics.colorspace

import androidx.compose.foundation.layout.J0_2
import androidx.compose.runtime.s_2
import androidx.compose.ui.Modifier
import de.brinolia.wl.ServiceComponent
import de.brinolia.wl.ServiceFactory
import providers.CachingProviders
import providers.InstanceProvider
import providers.SingleProviders

/**
 * Helpers that compiled bodies and the generated component share under one machine name: the
 * provider wrappers of ServiceComponent's bindings and short composer sequences.
 */
object r_2 {
    /** The binding [index] of [component], created once and kept (single check). */
    @JvmStatic
    fun B(component: ServiceComponent, index: Int): InstanceProvider = SingleProviders.of(ServiceFactory(component, index))

    /** The binding [index] of [component], created once and kept (double check). */
    @JvmStatic
    fun h(component: ServiceComponent, index: Int): InstanceProvider = CachingProviders.of(ServiceFactory(component, index))

    /** A spacer of [height] dp, then the string resource [id]. */
    @JvmStatic
    fun p(modifier: androidx.compose.ui.r_2?, height: Float, composer: Any?, id: Int, stringComposer: Any?): String {
        androidx.compose.foundation.layout.b_2.d(composer, J0_2.m(modifier, height))
        return android.support.v4.media.session.b_2.P(id, stringComposer)
    }

    /** A spacer of [height] dp, then [fillModifier] filling [fraction] of the width. */
    @JvmStatic
    fun j(modifier: androidx.compose.ui.r_2?, height: Float, composer: Any?, fillModifier: androidx.compose.ui.r_2?, fraction: Float): Modifier {
        androidx.compose.foundation.layout.b_2.d(composer, J0_2.m(modifier, height))
        return J0_2.e(fillModifier, fraction)
    }

    /** An empty box with [modifier], then closes the group the caller opened. */
    @JvmStatic
    fun y(composer: Any?, modifier: androidx.compose.ui.r_2?, boxComposer: Any?, changed: Int, node: Boolean) {
        androidx.compose.foundation.layout.t_2.a(modifier, boxComposer, changed)
        (composer as s_2).q(node)
    }

    /** Closes the open group, opens group [key] and reads its first slot. */
    @JvmStatic
    fun m(key: Int, composer: Any?, node: Boolean): Any? {
        val c = composer as s_2
        c.q(node)
        c.X(key)
        return c.M()
    }

    /** A when without a matching branch: opens and closes group [key], then gives the exception to throw. */
    @JvmStatic
    fun w(key: Int, composer: Any?, node: Boolean): NoWhenBranchMatchedException {
        val c = composer as s_2
        c.W(key)
        c.q(node)
        return NoWhenBranchMatchedException()
    }
}
