package sensor

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emitNode
import scaffold.ScreenFrame

object SensorErrorMapper {
    /** The sensor information screen: its state under a top bar with the back action, refreshable. */
    @JvmStatic
    fun SensorInformationContent(
        state: Any?, onAction: Function1<*, *>, onNavigateUp: Function0<*>, onRefresh: Function0<*>, composer: Composer?, changed: Int,
    ) {
        ScreenFrame(null, null, false, { emitNode(null, "TopBar", info = mapOf("onNavIconClick" to onNavigateUp)) }, null, {
            emitNode(null, "PullRefresh", info = mapOf("onRefresh" to onRefresh)) {
                emitNode(null, "SensorInformation", info = mapOf("state" to state, "onAction" to onAction))
            }
        })
    }
}
