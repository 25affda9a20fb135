/*
 * Registers the in-app document screen as a navigation destination: route() builds a direction
 * with the title and url put into the query, and Content reads both back from the back stack entry
 * and shows them in the PDF document route.
 */
package de.brinolia.wl.ui.common

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.s_2
import androidx.navigation.NamedNavArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import compose.ComposeHelpers
import de.brinolia.wl.ui.common.state.CommonWebViewModel
import direction.directionOf
import info.uiNode
import navargs.NavArgs
import navencoding.encodeForRoute

/** A document page of the app's server (legal texts, licences) in the in-app document view. */
object DocumentWebViewDestination : DirectionDestinationSpec {
    override val route: String = "document_web_view_screen?title={title}&url={url}"

    /**
     * Both values pass through encodeForRoute before being placed into the pattern of route, so
     * the direction carries them under the same two names that b() declares.
     */
    fun route(title: String, url: String): Direction =
        directionOf("document_web_view_screen?title=${encodeForRoute(title)}&url=${encodeForRoute(url)}")

    override fun b(): List<NamedNavArgument> = listOf(
        NavArgs.navArgument("title") { type = U5.a_2.p },
        NavArgs.navArgument("url") { type = U5.a_2.p },
    )

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<CommonWebViewModel>()
        // Either value is null when the entry has no arguments or lacks the key; it is passed on
        // as it is.
        val title = navBackStackEntry.arguments?.getString("title")
        val url = navBackStackEntry.arguments?.getString("url")
        uiNode("Screen", info = mapOf("route" to route)) {
            // Sharing and downloading are turned off for these documents, while the title is
            // shown.
            ComposeHelpers.PdfDocumentRoute(viewModel, url, title, DocumentOptions(title, canShare = false, canDownload = false), s_2.current(), 0)
        }
    }
}
