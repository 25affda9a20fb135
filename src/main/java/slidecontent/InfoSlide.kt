package slidecontent

/** A slide of an info pager: an image, a title and a text, all resources. */
data class InfoSlide(val imageRes: Int, val titleRes: Int, val bodyRes: Int)
