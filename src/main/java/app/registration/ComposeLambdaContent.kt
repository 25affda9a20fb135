/*
 * Implements a two-argument composable lambda whose integer mode picks one of two bodies. Mode 0
 * emits a TopBar whose second argument comes from b_2.P with a fixed resource id. Any other mode
 * emits a single layout node with no child content. Both bodies first test the changed flags and
 * D(), and call Q() instead when that test passes. The companion exposes one shared instance per
 * mode, so callers reuse these objects rather than building their own.
 */
package app.registration

import android.support.v4.media.session.b_2
import androidx.compose.foundation.layout.J0_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.runtime.c1_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.s_2
import androidx.compose.ui.layout.u_2
import androidx.compose.ui.node.l_2
import topbar.TopBars

/**
 * mode is read on every invoke; 0 selects the TopBar body, and every other value, not only 1,
 * selects the layout-node body.
 */
class ComposeLambdaContent(
    @JvmField val mode: Int,
) : Function2<o_2, Int, Unit> {

    override fun invoke(composer: o_2, changed: Int) {
        when (mode) {
            0 -> {
                // Skip when the inputs did not change
                if ((changed and 3) == 2 && (composer as s_2).D()) {
                    composer.Q()
                } else {
                    TopBars.TopBar(null, b_2.P(2131887212, composer), null, null, null, composer, 0, 29)
                }
            }
            else -> {
                // This is the same test as in mode 0. With changed = 6, 6 and 3 = 2, so D()
                // decides; with changed = 7 the result is 3 and the node is always emitted.
                if ((changed and 3) == 2 && (composer as s_2).D()) {
                    composer.Q()
                } else {
                    val modifier = androidx.compose.foundation.r_2.t(
                        J0_2.c(androidx.compose.ui.o_2.c, 1.0f),
                        androidx.compose.foundation.r_2.r(composer)
                    )
                    val composerImpl = composer as s_2
                    composerImpl.X(733328855)
                    val measurePolicy = t_2.c(androidx.compose.ui.b_2.a, false, composerImpl)
                    composerImpl.X(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val nodeFactory = l_2.b
                    val skippableContent = u_2.m(modifier)
                    composerImpl.a0()
                    // Create the layout node while inserting, otherwise reuse it
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.e_2.E(composerImpl, measurePolicy, l_2.e)
                    androidx.compose.runtime.e_2.E(composerImpl, localMap, l_2.d)
                    val setCompositeKeyHash = l_2.f
                    // On insertion, or when the value read by M() differs from compositeKeyHash,
                    // c_2.t receives the hash; on a reuse where they match, this call is left out.
                    if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                        androidx.compose.animation.c_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.animation.c_2.u(
                        0,
                        skippableContent,
                        c1_2(composerImpl),
                        composerImpl,
                        2058660585
                    )
                    androidx.compose.animation.c_2.y(composerImpl, false, true, false, false)
                }
            }
        }
    }

    companion object {
        @JvmField val TEXT_CONTENT = ComposeLambdaContent(0)
        @JvmField val BOX_CONTENT = ComposeLambdaContent(1)
    }

}
