package navlambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emitNode

/** A top bar slot holding only the back icon, which calls [onNavIconClick]. */
class NavIconTopBarLambda(private val onNavIconClick: Function<Unit>, variant: Int) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        val c = composer as Composer?
        emitNode(c, "TopBar") {
            emitNode(c, "IconButton", info = mapOf("onClick" to onNavIconClick, "contentDescription" to "back"))
        }
    }
}
