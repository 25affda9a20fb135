package media

/** An image page of the gallery. */
data class GalleryImage(val url: String, val description: String?)
