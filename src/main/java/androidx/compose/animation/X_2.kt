/*
 * Composes one child for stateForContent. Start and target values of 1 or 0 are chosen by whether
 * stateForContent equals transition.b() and transition.c.value, and both are passed to f_2.h. The
 * result is wrapped in a remembered V_2 and applied through y_2.t, a layout node is set up, and
 * content runs inside it. When p2 masked with 0xb is 2 and composer.D() is true, only composer.Q()
 * is called.
 */
package androidx.compose.animation

import androidx.compose.runtime.c1_2
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlinsupport.FloatCompanionObject
import kotlin.jvm.internal.Lambda

class X_2(
	private val thisCrossfade: androidx.compose.animation.core.A0_2,
	private val animationSpec: androidx.compose.animation.core.E_2,
	private val stateForContent: Any?,
	private val content: Function3<Any?, androidx.compose.runtime.o_2, Int, Unit>,
) : Lambda<Any>(2),
	Function2<Any?, Int, Any> {
	override fun invoke(p1: Any?, p2: Int): Any {
		val composer = p1 as androidx.compose.runtime.s_2
		if ((p2 and 0xb) == 2 && composer.D()) {
			composer.Q()
		} else {
			val alphaTransition = thisCrossfade
			val animationSpecLambda = W_2(animationSpec)
			val targetState = stateForContent
			composer.X(-1338768149)
			val f = FloatCompanionObject.a
			val a = androidx.compose.animation.core.K0_2.a
			composer.X(-142660079)
			val currentState = alphaTransition.b()
			composer.X(-438678252)
			// Example: with transition.b() "A", transition.c.value "B" and stateForContent "B",
			// the start value is 0 and the target is 1.
			val f2 = if (currentState == targetState) 1f else 0f
			composer.q(false)
			val value = alphaTransition.c.value
			composer.X(-438678252)
			val targetAlpha = if (value == targetState) 1f else 0f
			composer.q(false)
			val alpha = androidx.compose.animation.core.f_2.h(
				alphaTransition,
				f2,
				targetAlpha,
				animationSpecLambda.invoke(
					alphaTransition.c(),
					composer,
					0
				) as androidx.compose.animation.core.E_2,
				a,
				composer
			)
			composer.q(false)
			composer.q(false)
			val companion = androidx.compose.ui.o_2.c
			composer.X(-928915735)
			val changed = composer.f(alpha)
			var remembered = composer.M()
			// A new V_2 is made only when composer.f reports a changed alpha or the stored slot
			// equals n_2.a; otherwise the stored function is reused.
			if (changed || remembered == androidx.compose.runtime.n_2.a) {
				remembered = V_2(alpha)
				composer.g0(remembered)
			}
			val function = remembered as Function1<Any?, Any?>
			composer.q(false)
			val modifier = androidx.compose.ui.graphics.y_2.t(companion, function)
			composer.X(733328855)
			val measurePolicy = androidx.compose.foundation.layout.t_2.c(androidx.compose.ui.b_2.a, false, composer)
			composer.X(-1323940314)
			val compositeKeyHash = composer.P
			val b0 = composer.m()
			val nodeFactory = androidx.compose.ui.node.l_2.b
			val materialized = androidx.compose.ui.layout.u_2.m(modifier)
			composer.a0()
			// The same composer.O flag also forces the c_2.t call below, even when the stored
			// value already matches compositeKeyHash.
			if (composer.O) composer.l(nodeFactory)
			else composer.j0()
			androidx.compose.runtime.e_2.E(composer, measurePolicy, androidx.compose.ui.node.l_2.e)
			androidx.compose.runtime.e_2.E(composer, b0, androidx.compose.ui.node.l_2.d)
			val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
			if (composer.O || composer.M() != compositeKeyHash) {
				c_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
			}
			c_2.u(0, materialized, c1_2(composer), composer, 2058660585)
			// content runs after the node setup and before the closing composer.q and c_2.x calls,
			// so moving it changes which of those calls it falls between.
			content.invoke(stateForContent, composer, 0)
			composer.q(false)
			c_2.x(composer, true, false, false)
		}
		return Unit
	}
}
