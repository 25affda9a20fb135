/*
 * Renders a local PDF file into bitmaps for display. PdfViewModel reads the file's uri and the
 * title from the route. At creation it launches LoadPdfCoroutine, which renders every page on the
 * IO dispatcher and then writes either the pages or an error into the shared mutable state.
 */
package de.brinolia.wl.ui.pdf.state

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.Navigator
import java.io.File
import kotlin.coroutines.Continuation

/** A PDF document: its [title], the rendered [pages] once loaded, or why it could not be opened. */
data class PdfState(
    val title: String,
    val pages: List<Bitmap> = emptyList(),
    val isLoading: Boolean = true,
    val error: ErrorReason? = null,
)

/** Shows the PDF file at route argument "uri" under "displayName". */
class PdfViewModel(val navigator: Navigator, savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * Only the path of the uri is kept, and the file is opened from that path; a missing argument
     * gives null.
     */
    val path: String? = savedStateHandle.get<String>("uri")?.let { Uri.parse(it).path }
    /**
     * The title is the displayName argument, or empty if it is absent. The state starts as loading
     * with no pages.
     */
    internal val mutableState = MutableStateFlow(PdfState(savedStateHandle.get<String>("displayName").orEmpty()))
    val state: StateFlow<PdfState> = mutableState

    init {
        viewModelScope.launch(block = LoadPdfCoroutine(this, null))
    }

    fun onNavigateUpClick() = navigator.navigateUp()
}

/** Renders every page of the view model's file off the main thread. */
class LoadPdfCoroutine(
    private val viewModel: PdfViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Marks the state as loading and clears any earlier error before rendering.
        viewModel.mutableState.update { it.copy(isLoading = true, error = null) }
        val result = withContext(Dispatchers.IO) {
            // Any exception thrown while opening or rendering becomes a failure result instead of
            // escaping the coroutine.
            runCatching {
                // use closes the descriptor, the renderer and each page, even on failure.
                // PdfRenderer allows only one open page at a time, so each page is closed before
                // the next one opens.
                ParcelFileDescriptor.open(File(viewModel.path.orEmpty()), ParcelFileDescriptor.MODE_READ_ONLY).use { fd ->
                    PdfRenderer(fd).use { renderer ->
                        (0 until renderer.pageCount).map { index ->
                            renderer.openPage(index).use { page ->
                                Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888).also {
                                    // Each page becomes a full-size ARGB_8888 bitmap at its own
                                    // width and height, and all of them are held in memory
                                    // together.
                                    page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                                }
                            }
                        }
                    }
                }
            }
        }
        // A success stores the pages. A failure keeps the existing pages and sets the error.
        // Loading ends in both cases.
        viewModel.mutableState.update { current ->
            result.fold(
                { current.copy(pages = it, isLoading = false) },
                { current.copy(isLoading = false, error = ErrorReason.of(it)) },
            )
        }
    }
}
