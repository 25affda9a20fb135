package de.brinolia.wl.ui.document.upload

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import de.brinolia.wl.ui.document.upload.state.DocumentUploadViewModel

/** Gives [viewModel] the host's file picker: a picked file goes to its onFilePicked. */
fun DocumentFilePicker(viewModel: DocumentUploadViewModel) {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let(viewModel::onFilePicked)
    }
    viewModel.filePicker = { launcher.launch("*/*") }
}
