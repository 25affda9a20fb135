package pagecontent

/** A page of image, title and body, all as resource ids. */
data class InfoPage(val imageRes: Int, val titleRes: Int, val bodyRes: Int)
