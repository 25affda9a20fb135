package topbar

import androidx.compose.foundation.ContentCalls
import androidx.compose.foundation.layout.Y_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import androidx.compose.ui.asModifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.r_2

/** Runs a slot of either form: a plain lambda, or a compiled one taking [scope] (when it has one), composer and changed. */
internal fun runSlot(slot: Any?, composer: Composer?, scope: Any? = null) {
    val c = (composer as? s_2) ?: s_2.current()
    when ((slot as? kotlin.jvm.internal.FunctionBase<*>)?.arity ?: if (slot is Function0<*>) 0 else -1) {
        0 -> ContentCalls.call0(slot)
        1 -> ContentCalls.call1(slot, scope)
        2 -> ContentCalls.call2(slot, c, 0)
        3 -> ContentCalls.call3(slot, scope, c, 0)
    }
}

object TopBars {
    /** A top bar with a [title], an optional navigation icon and actions at its end. */
    @JvmStatic
    fun TopBar(modifier: r_2?, title: String?, navigationIcon: Any?, actions: Any?, colors: Any?, composer: Composer?, changed: Int, defaults: Int) {
        emitNode(composer, "TopAppBar", modifier.asModifier()) {
            runSlot(navigationIcon, composer)
            if (title != null) emitNode(composer, "Text", info = mapOf("text" to title))
            runSlot(actions, composer, Y_2.c)
        }
    }

    /** A top bar with only a back button calling [onBack] (a () -> Unit); [transparent] drops its background. */
    @JvmStatic
    fun BackNavigationBar(transparent: Boolean, onBack: Function<*>?, composer: Composer?, changed: Int, defaults: Int) {
        emitNode(composer, "TopAppBar", info = mapOf("transparent" to transparent)) {
            emitNode(composer, "IconButton", info = mapOf("contentDescription" to "Back", "onClick" to onBack))
        }
    }
}

/** The top bar slot of a screen with only a back button ([index] 13). */
class BackTopBar(private val onBack: (() -> Unit)?, private val index: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        TopBars.BackNavigationBar(false, onBack, composer as? Composer, 0, 1)
        return Unit
    }
}
