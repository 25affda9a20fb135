package gallerystate

/** What the image gallery of an object shows. */
sealed interface GalleryUiState

/** The images, with the one shown at [selectedIndex]. */
data class GalleryContent(val images: List<String>, val selectedIndex: Int) : GalleryUiState
