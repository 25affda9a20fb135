/*
 * Registers the document upload screen under a route with three query arguments and declares their
 * types. Content hooks the host's file picker into a Hilt view model, then draws the screen inside
 * a "Screen" node tagged with the route.
 */
package de.brinolia.wl.ui.document.upload

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NamedNavArgument
import app.ui.screens2.DocumentUploadScreen
import de.brinolia.wl.ui.document.upload.state.DocumentUploadViewModel
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import info.uiNode
import navargs.NavArgs

/** The upload of a document for a checklist item of a contract's conclusion. */
object DocumentUploadScreenDestination : DirectionDestinationSpec {
    /**
     * The three names in braces must match the names declared in b() and the keys
     * DocumentUploadViewModel reads from its SavedStateHandle; otherwise those reads get null.
     */
    override val route: String =
        "document_upload_screen?contractId={contractId}&prospectCollectionItemId={prospectCollectionItemId}&wasAlreadyFinished={wasAlreadyFinished}"

    override fun b(): List<NamedNavArgument> = listOf(
        NavArgs.navArgument("contractId") { type = U5.a_2.p },
        NavArgs.navArgument("prospectCollectionItemId") { type = U5.a_2.p },
        NavArgs.navArgument("wasAlreadyFinished") { type = U5.a_2.m },
    )

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<DocumentUploadViewModel>()
        // Runs before the screen is drawn so viewModel.filePicker is set by the time
        // onPickFileClick runs; while it is unset, that click shows the permission rationale
        // instead.
        DocumentFilePicker(viewModel)
        uiNode("Screen", info = mapOf("route" to route)) {
            DocumentUploadScreen(viewModel)
        }
    }
}
