package handlers

import actions.BoundAction
import info.uiButton
import info.uiNode

/** A callback that does nothing, where a screen needs one but has no action; [kind] tells the call sites apart. */
class EmptyAction(val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}

/** The keyboard's done action of the unlock field: sends the same unlock request as the button. */
class UnlockKeyboardAction(val kind: Int, val onRequestUnlock: Any?, val state: Any?) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) = BoundAction(21, onRequestUnlock, state).invoke()
}

/** A top bar with a back icon that calls [onNavIconClick]. */
class NavIconContent(val onNavIconClick: () -> Unit, val kind: Int) : Function0<Unit>, Function2<Any?, Any?, Unit> {
    override fun invoke() {
        uiNode("TopBar") { uiButton(null, onNavIconClick, kind = "IconButton") }
    }

    override fun invoke(composer: Any?, changed: Any?) = invoke()
}

/** Receives the details text typed into the callback form. */
fun interface CallbackHandler {
    fun onDetailsChanged(details: String)
}
