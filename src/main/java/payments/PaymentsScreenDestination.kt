package payments

import androidx.compose.runtime.s_2
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.res.stringResource
import app.ui.compose2.AccountRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import de.brinolia.wl.R

/** The payments tab of the contract area and of the former renter area: the rental account (AccountRoute). */
object PaymentsScreenDestination : DirectionDestinationSpec {
    override val route: String = "payments_screen"

    override fun DestinationScope<Unit>.Content() {
        emitNode(null, "Screen", info = mapOf("route" to route)) {
            emitNode(null, "Text", info = mapOf("text" to stringResource(R.string.scaffold_title_kind_3)))
            AccountRoute(null, s_2.current(), 0)
        }
    }
}
