package files

import java.io.File

/** A file the user picked, copied into the app's cache, with its shown name and MIME type. */
data class PickedFile(val file: File, val name: String, val mimeType: String?)
