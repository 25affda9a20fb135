package dotdestination

import app.ui.screens2.MoreScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import info.uiNode

/** The menu of the contract area (the bar's More entry, which shows a dot while something new waits there). */
object DotBadgeDestination : DirectionDestinationSpec {
    override val route: String = "more_screen"

    override fun DestinationScope<Unit>.Content() {
        uiNode("Screen", info = mapOf("route" to route)) {
            MoreScreen()
        }
    }
}
