package toggles

import androidx.compose.runtime.Composer
import androidx.compose.runtime.n0_2
import androidx.compose.ui.asModifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.r_2

object Switches {
    /** A row with a [label] and a switch showing [checked]; a change goes to [onCheckedChange]. */
    @JvmStatic
    fun row(modifier: r_2?, checked: Boolean, onCheckedChange: Function1<*, *>, enabled: Any?, label: Any?, composer: Composer?, changed: Int, defaults: Int) {
        emitNode(composer, "Switch", modifier.asModifier(), mapOf("text" to label?.toString(), "checked" to checked, "onValueChange" to onCheckedChange))
    }
}

/** Flips the Boolean in [state] ([index] 8: the show-password toggle), or sets the value it is given. */
class ToggleLambda(private val state: Any?, private val index: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val holder = state as n0_2
        holder.value = value as? Boolean ?: !(holder.value as Boolean)
        return Unit
    }
}
