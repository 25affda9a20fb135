package V9

/** A file the user picked and uploaded; [url] is where it can be read back. */
data class UploadFile(val url: String)
