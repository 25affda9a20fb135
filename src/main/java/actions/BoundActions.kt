package actions

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emitNode

/** A click handler that calls [action] without arguments when it is set; every kind does that. */
class ActionLambda(private val action: Function0<*>?, val kind: Int) : () -> Unit {
    override fun invoke() {
        action?.invoke()
    }
}

/** A click handler that hands [value] to [action]; every kind (5, 15, 21) does that. */
class BoundAction(val kind: Int, private val action: Any?, private val value: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (action as Function1<Any?, Any?>).invoke(value)
    }
}

/** A tile's click: hands the clicked [item] to the screen's event callback (kind 27). */
class ItemAction(val kind: Int, private val onEvent: Function1<*, *>, private val item: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onEvent as Function1<Any?, Any?>).invoke(item)
    }
}

/** Composable content around a callback; kind 13 is the top bar's back button. */
class ActionContent(private val onClick: Function0<*>, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        emitNode(
            composer as Composer?,
            "IconButton",
            info = mapOf("contentDescription" to "Back", "onClick" to onClick),
        )
        return Unit
    }
}
