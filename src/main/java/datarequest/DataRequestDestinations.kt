package datarequest

import com.ramcosta.composedestinations.spec.Direction
import contactconclusion.RouteDirection

/** Screen where the user asks for a copy of their stored data. */
object DataRequestScreenDestination : Direction {
    override val route: String = "data_request_screen?contractId={contractId}&showIntro={showIntro}"

    operator fun invoke(contractId: String?, showIntro: Boolean): Direction =
        RouteDirection("data_request_screen?contractId=${contractId?.let(android.net.Uri::encode) ?: "%02null%03"}&showIntro=$showIntro")
}

/** Result screen of a data request. */
object DataRequestResultScreenDestination : Direction {
    override val route: String = "data_request_result_screen?contractId={contractId}&isSuccess={isSuccess}"

    operator fun invoke(contractId: String?, isSuccess: Boolean): Direction =
        RouteDirection("data_request_result_screen?contractId=${contractId?.let(android.net.Uri::encode) ?: "%02null%03"}&isSuccess=$isSuccess")
}
