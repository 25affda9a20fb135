package uploads

import android.net.Uri

/** A file the user picked for upload: its content [uri] and file [name]. */
data class UploadFile(val uri: Uri, val name: String)
