package de.brinolia.wl.ui.contractarea.inbox

import androidx.compose.ui.res.stringResource
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import de.brinolia.wl.R
import info.uiNode
import info.uiText

/** The inbox tab of the contract area. */
object InboxScreenDestination : DirectionDestinationSpec {
    override val route: String = "inbox_screen"

    override fun DestinationScope<Unit>.Content() {
        uiNode("Screen", info = mapOf("route" to route)) {
            uiText(stringResource(R.string.uica_inbox_title))
        }
    }
}

/** The inbox entry of the bottom navigation, as the badge map keys it. */
val InboxDestination: DirectionDestinationSpec get() = InboxScreenDestination
