/*
 * Two navigation destinations for the data-request flow. Each has a route pattern that carries its
 * arguments as query parameters and an invoke operator that fills that pattern into a Direction.
 * The request screen shows only its title. The result screen reads isSuccess back from its
 * back-stack arguments and shows either a sent text or the general error text.
 */
package datarequest

import androidx.compose.ui.res.stringResource
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import contactconclusion.RouteDirection
import de.brinolia.wl.R
import info.uiNode
import info.uiText

/** Screen where the user asks for a copy of their stored data. */
object DataRequestScreenDestination : DirectionDestinationSpec {
    override val route: String = "data_request_screen?contractId={contractId}&showIntro={showIntro}"

    /**
     * contractId is Uri-encoded so that characters such as & or = cannot break the query string; a
     * null id is written as a fixed marker text instead.
     */
    operator fun invoke(contractId: String?, showIntro: Boolean): Direction =
        RouteDirection("data_request_screen?contractId=${contractId?.let(android.net.Uri::encode) ?: "%02null%03"}&showIntro=$showIntro")

    override fun DestinationScope<Unit>.Content() {
        uiNode("Screen", info = mapOf("route" to route)) { uiText(stringResource(R.string.data_request_title)) }
    }
}

/** Result screen of a data request. */
object DataRequestResultScreenDestination : DirectionDestinationSpec {
    override val route: String = "data_request_result_screen?contractId={contractId}&isSuccess={isSuccess}"

    operator fun invoke(contractId: String?, isSuccess: Boolean): Direction =
        RouteDirection("data_request_result_screen?contractId=${contractId?.let(android.net.Uri::encode) ?: "%02null%03"}&isSuccess=$isSuccess")

    override fun DestinationScope<Unit>.Content() {
        // Arguments arrive as strings, so only the exact text "true" counts as success; "false",
        // another text or a missing bundle all show the error text.
        val success = navBackStackEntry.arguments?.getString("isSuccess") == "true"
        uiNode("Screen", info = mapOf("route" to route)) {
            uiText(stringResource(R.string.data_request_title))
            uiText(stringResource(if (success) R.string.data_request_sent else R.string.general_error_title))
        }
    }
}
