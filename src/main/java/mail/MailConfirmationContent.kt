package mail

import androidx.compose.runtime.o_2
import androidx.compose.runtime.s_2
import androidx.compose.ui.asModifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.r_2
import androidx.navigation.NavOptionsBuilder
import navigation.popUpTo

object MailConfirmationContent {
    /** Pops up to [target] (route, destination or graph) with [options] configuring the pop. */
    @JvmStatic
    fun popUpTo(builder: NavOptionsBuilder, target: Any, options: Any?) = builder.popUpTo(target, options)

    /** A map showing [cameraState]'s position; [content] draws the markers inside it, with the map as their applier. */
    @JvmStatic
    fun MapContent(cameraState: Any?, onMapLoaded: Function0<*>, modifier: r_2?, content: Function2<Any?, Any?, Any?>?, composer: o_2, changed: Int) {
        emitNode(composer, "Map", modifier.asModifier(), mapOf("camera" to cameraState, "onLoaded" to onMapLoaded)) {
            val impl = composer as s_2
            val outer = impl.a
            impl.a = com.google.maps.android.compose.t_2()
            try {
                content?.invoke(composer, 0)
            } finally {
                impl.a = outer
            }
        }
    }
}
