/*
 * Holds the file chooser state: a submitting flag, an optional error reason and three click
 * handlers. The toString override prints it under the name Data instead of the class name.
 */
package de.brinolia.wl.ui.contractarea.service.overview.state

import android.net.MailTo
import android.net.Uri
import android.webkit.ValueCallback
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason

data class OverviewUiState(
    val isSubmitting: Boolean,
    val errorReason: ErrorReason?,
    val onEmailClick: (MailTo) -> Unit,
    val onPdfUrlClick: (Uri) -> Unit,
    val onFileChooserClick: (ValueCallback<Array<Uri>>) -> Unit,
): FileChooserState {
    override fun toString(): String =
        "Data(isSubmitting=$isSubmitting, errorReason=$errorReason, onEmailClick=$onEmailClick, " +
            "onPdfUrlClick=$onPdfUrlClick, onFileChooserClick=$onFileChooserClick)"
}
