package de.brinolia.wl.ui.contractarea.start

import androidx.compose.ui.res.stringResource
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import de.brinolia.wl.R
import info.uiNode
import info.uiText

/** The start tab of the contract area. */
object ContractAreaStartScreenDestination : DirectionDestinationSpec {
    override val route: String = "contract_area_start_screen"

    override fun DestinationScope<Unit>.Content() {
        uiNode("Screen", info = mapOf("route" to route)) {
            uiText(stringResource(R.string.uica_start_title))
        }
    }
}

/** The contract area's start, to pop the back stack up to. */
val ContractAreaStart: DirectionDestinationSpec get() = ContractAreaStartScreenDestination
