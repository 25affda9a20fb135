package app.upload

import android.net.Uri

/** A file the user picked to upload with the profile: where it is and its shown name. */
data class UploadFile(val uri: Uri, val name: String?)
