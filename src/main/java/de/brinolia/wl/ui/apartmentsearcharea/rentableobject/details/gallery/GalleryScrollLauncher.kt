/*
 * Launches GalleryScrollToPage as a child coroutine of the given scope and returns without waiting
 * for it to finish.
 */
package de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.gallery

import androidx.compose.foundation.pager.Q_2
import gallerystate.GalleryUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun GalleryScrollLauncher(coroutineScope: CoroutineScope, state: Q_2, menuAction: GalleryUiState) {
  coroutineScope.launch {
    GalleryScrollToPage(state, menuAction)
  }
}
