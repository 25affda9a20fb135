/*
 * Completes a pending file chooser request. If the requester returns an UploadFile, its URL is
 * parsed and handed to the stored callback; otherwise the callback receives null. In both cases
 * the stored callback is cleared afterwards.
 */
package de.brinolia.wl.ui.contractarea.service.overview.state

import V9.UploadFile
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class FileChooserResultAction(
    private val owner: FileChooserViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val success = owner.fileRequester.r() as UploadFile?
        var handled = false
        if (success != null) {
            owner.fileChooserCallback.value?.also { callback ->
                callback.onReceiveValue(
                    arrayOf(Uri.parse(success.url))
                )
                handled = true
            }
        }

        if (!handled) {
            owner.fileChooserCallback.value?.onReceiveValue(null)
        }
        // Because the callback is cleared here, a later run without a new click answers no
        // callback.
        owner.fileChooserCallback.update { null }
    }
}
