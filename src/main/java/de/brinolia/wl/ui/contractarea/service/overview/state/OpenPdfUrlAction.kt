/*
 * Reacts to the result of loading a PDF link. On LoadingSuccess it parses the link's URL and
 * navigates to it through the owner's navigator; loading and failure states are ignored.
 */
package de.brinolia.wl.ui.contractarea.service.overview.state

import I7.navigate
import T9.PdfLink
import android.net.Uri
import ui.state.OpenUriAction
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess

class OpenPdfUrlAction(
    private val owner: FileChooserViewModel
) : suspend (LoadingState<PdfLink>) -> Unit {
    override suspend fun invoke(state: LoadingState<PdfLink>) {
        if (state is LoadingSuccess) {
            navigate(
                owner.navigator,
                OpenUriAction(Uri.parse(state.data.url))
            )
        }
    }
}
