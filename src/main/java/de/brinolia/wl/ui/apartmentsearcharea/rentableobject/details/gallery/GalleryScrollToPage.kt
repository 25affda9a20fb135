/*
 * Reads selectedIndex from the gallery state and passes it with the pager state to Q_2.g, and any
 * state other than GalleryContent throws ClassCastException.
 */
package de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.gallery

import androidx.compose.foundation.pager.Q_2
import gallerystate.GalleryContent
import gallerystate.GalleryUiState

suspend fun GalleryScrollToPage(state: Q_2, menuAction: GalleryUiState) {
  val targetPage = (menuAction as GalleryContent).selectedIndex
  Q_2.g(state, targetPage)
}
