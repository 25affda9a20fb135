package de.brinolia.wl.ui.pdf

import androidx.navigation.NamedNavArgument
import app.ui.screens2.PdfScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import info.uiNode
import navargs.NavArgs

/** A PDF document in the app: the file at the route's uri, titled with its display name. */
object PdfScreenDestination : DirectionDestinationSpec {
    override val route: String = "pdf_screen/{uri}?displayName={displayName}"

    override fun b(): List<NamedNavArgument> = listOf(
        NavArgs.navArgument("uri") { type = U5.a_2.p },
        NavArgs.navArgument("displayName") { type = U5.a_2.p },
    )

    override fun DestinationScope<Unit>.Content() {
        uiNode("Screen", info = mapOf("route" to route)) {
            PdfScreen()
        }
    }
}
