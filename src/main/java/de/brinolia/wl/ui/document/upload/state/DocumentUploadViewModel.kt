/*
 * Drives the document upload screen through one MutableStateFlow that always holds one of three
 * states; the UI actions change it through content(). Picked files are copied to local files on
 * the IO dispatcher and appended as pages, saving the censoring paints strokes into those files,
 * and uploading sends them through DocumentRepository and navigates up on success.
 * DocumentUploadErrorState covers failures and also the busy phases, with isUploading or
 * isProcessing set. DocumentUploadFetcher merges a loaded result into the current state and keeps
 * the pages picked in the meantime.
 */
package de.brinolia.wl.ui.document.upload.state

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.ui.document.upload.censoring.CensoringConfirmationPayload
import geometry.PackedPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.Navigator
import java.io.File
import kotlin.coroutines.Continuation

/** The documents of a checklist item on the server: loading them and uploading new pages. */
interface DocumentRepository {
    /**
     * A stream of loading states, so callers can show progress before the file list arrives.
     */
    fun load(erId: String, contractId: String): Flow<LoadingState<List<File>>>
    /**
     * Suspends until one final result is known, which onUploadClick maps onto the screen state.
     */
    suspend fun upload(erId: String, contractId: String, files: List<File>): LoadingState<Unit>
}

/** Copies a picked file's content to a local file. */
fun interface UriConverter {
    /**
     * Blocking copy; onFilePicked calls it on Dispatchers.IO.
     */
    fun convert(uri: Uri): File
}

/** Route arguments: the checklist item and contract the documents belong to. */
data class DocumentUploadArgs(val erId: String?, val contractId: String?)

/** The document upload screen: nothing picked yet, the picked pages, or a failed/running upload. */
sealed class DocumentUploadState

object DocumentUploadEmptyState : DocumentUploadState()

/**
 * selectedPage null means no page is chosen, and onDeleteFabClick then removes the last page.
 */
data class DocumentUploadContentState(
    val pages: List<File>,
    val selectedPage: Int? = null,
    val showInfoDialog: Boolean = false,
    val showCensoringDialog: Boolean = false,
    val showPermissionRationale: Boolean = false,
    val error: ErrorReason? = null,
) : DocumentUploadState()

/**
 * During upload or censoring, error is null and one flag is set. After a failed upload, error is
 * set and both flags are false.
 */
data class DocumentUploadErrorState(
    val pages: List<File>,
    val error: ErrorReason?,
    val isUploading: Boolean,
    val isProcessing: Boolean,
) : DocumentUploadState()

/** Picks, censors and uploads the pages of a document for checklist item [arguments]. */
class DocumentUploadViewModel(
    val navigator: Navigator,
    val documentRepository: DocumentRepository,
    val uriConverter: UriConverter,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    // The route names the item "prospectCollectionItemId" (document_upload_screen?contractId=..&prospectCollectionItemId=..).
    val arguments = DocumentUploadArgs(
        savedStateHandle.get<String>("prospectCollectionItemId") ?: savedStateHandle.get<String>("erId"),
        savedStateHandle.get<String>("contractId"),
    )
    val pdfPreview = MutableStateFlow<Bitmap?>(null)
    /**
     * Internal rather than private so DocumentUploadFetcher can update it; the UI reads only the
     * read-only state below.
     */
    internal val mutableState = MutableStateFlow<DocumentUploadState>(DocumentUploadEmptyState)
    val state: StateFlow<DocumentUploadState> = mutableState

    /** Set by the host: opens the system file picker, whose result goes to [onFilePicked]. */
    var filePicker: (() -> Unit)? = null

    /**
     * The load starts when the view model is built, so the screen needs no separate call.
     */
    init {
        onRefresh()
    }

    /**
     * Lets the busy and upload paths capture the pages whatever state is shown. Example: an error
     * state with two pages yields those two pages.
     */
    private val pages: List<File>
        get() = when (val s = mutableState.value) {
            is DocumentUploadContentState -> s.pages
            is DocumentUploadErrorState -> s.pages
            DocumentUploadEmptyState -> emptyList()
        }

    /**
     * Any Empty or Error state is first replaced by a content state holding the same pages, so
     * each action built on this ends in DocumentUploadContentState, with its dialog flags and
     * selection at their defaults.
     */
    private fun content(change: (DocumentUploadContentState) -> DocumentUploadContentState) =
        mutableState.update { change(it as? DocumentUploadContentState ?: DocumentUploadContentState(pages)) }

    @Suppress("UNCHECKED_CAST")
    fun onRefresh() {
        // The flow is collected with an empty collector, so it runs only for its side effects, for
        // as long as viewModelScope lives. The cast to Flow<Any?> is the unchecked cast the
        // annotation allows.
        viewModelScope.launch { (ProfileDataSyncLambda(this@DocumentUploadViewModel, 0).invoke() as Flow<Any?>).collect {} }
    }

    fun onNavIconClick() = navigator.navigateUp()
    fun onInfoIconClick() = content { it.copy(showInfoDialog = true) }
    fun onCloseInfoDialogClick() = content { it.copy(showInfoDialog = false) }
    fun onCensoringClick() = content { it.copy(showCensoringDialog = true) }
    fun onCloseCensoringDialogClick() = content { it.copy(showCensoringDialog = false) }
    fun onDocumentThumbnailClick(index: Int) = content { it.copy(selectedPage = index) }
    fun onAddPlaceholderFabClick() = onPickFileClick()
    /**
     * invoke() returns Unit when a picker is set, so the elvis branch runs only while filePicker
     * is null.
     */
    fun onPickFileClick() = filePicker?.invoke() ?: onShowPermissionRationaleDialog()
    fun onShowPermissionRationaleDialog() = content { it.copy(showPermissionRationale = true) }
    fun onClosePermissionRationaleDialog() = content { it.copy(showPermissionRationale = false) }

    /** Removes the selected page (or the last one). */
    fun onDeleteFabClick() = content { s ->
        val index = s.selectedPage ?: s.pages.lastIndex
        // Example: pages [a, b, c] with no selection gives index 2 and leaves [a, b]. With no
        // pages, index is -1 and nothing is removed. The selection is cleared each time, so a
        // stale index never points at a shifted page.
        s.copy(pages = s.pages.filterIndexed { i, _ -> i != index }, selectedPage = null)
    }

    /** Adds the picked file as a page; a PDF also gets a preview of its first page. */
    fun onFilePicked(uri: Uri) {
        viewModelScope.launch {
            // The copy is made off the main thread; the rest of the coroutine resumes on the view
            // model's dispatcher.
            val file = withContext(Dispatchers.IO) { uriConverter.convert(uri) }
            // An Empty state becomes a content state first, so the first picked file becomes page
            // 0.
            content { it.copy(pages = it.pages + file) }
            // The check is case-insensitive and uses the copied file's extension, so "SCAN.PDF"
            // qualifies; the renderer gets the original uri, not the copy.
            if (file.extension.equals("pdf", ignoreCase = true)) PdfThumbnailRenderer(this@DocumentUploadViewModel, uri).render()
        }
    }

    /** Paints the censored areas into the pages' image files. */
    fun onSaveCensoringDataClick(payload: CensoringConfirmationPayload) {
        // Captured before the state changes, so the content state restored later holds exactly
        // these pages.
        val files = pages
        // The busy flag is set before the coroutine starts, so the UI shows processing at once.
        mutableState.value = DocumentUploadErrorState(files, null, isUploading = false, isProcessing = true)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                for (image in payload.images.values) {
                    // Unreadable or missing images are skipped, not treated as failures.
                    val source = BitmapFactory.decodeFile(image.path) ?: continue
                    // A decoded bitmap may be immutable, and Canvas needs a mutable one, hence the
                    // ARGB_8888 copy.
                    val bitmap = source.copy(Bitmap.Config.ARGB_8888, true)
                    // The upper 32 bits of image.size hold the width the page was shown at, and
                    // the lower 32 bits hold its height. A page shown at 1000 by 500 whose file is
                    // 2000 by 1000 gives scaleX = scaleY = 2. coerceAtLeast(1) keeps a zero size
                    // from dividing by zero.
                    val scaleX = bitmap.width.toFloat() / (image.size ushr 32).toInt().coerceAtLeast(1)
                    val scaleY = bitmap.height.toFloat() / (image.size and 0xFFFFFFFFL).toInt().coerceAtLeast(1)
                    // The stroke width is scaled by scaleX only. With the default style, 24 at
                    // scaleX 2 draws 48 pixels wide; color.toInt() keeps the low 32 ARGB bits.
                    val paint = Paint().apply { color = payload.style.color.toInt(); strokeWidth = payload.style.strokeWidth * scaleX }
                    val canvas = Canvas(bitmap)
                    // Each pair of consecutive points in a stroke becomes one line, so a stroke
                    // with a single point draws nothing.
                    for (stroke in image.strokes) stroke.zipWithNext { a, b ->
                        canvas.drawLine(PackedPoint.x(a.packed) * scaleX, PackedPoint.y(a.packed) * scaleY, PackedPoint.x(b.packed) * scaleX, PackedPoint.y(b.packed) * scaleY, paint)
                    }
                    // Overwrites the page's own file as JPEG at quality 90, so a later upload
                    // sends the censored version.
                    File(image.path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                }
            }
            // Leaves the processing state with the captured pages and default flags once every
            // image is written.
            mutableState.value = DocumentUploadContentState(files)
        }
    }

    /** Sends the pages; success goes back, a failure stays with its error. */
    fun onUploadClick() {
        // If either route argument is missing, the upload does nothing and the state stays
        // unchanged.
        val erId = arguments.erId ?: return
        val contractId = arguments.contractId ?: return
        val files = pages
        // The state is set before launching so the UI shows the upload at once; the pages getter
        // still sees the same files.
        mutableState.value = DocumentUploadErrorState(files, null, isUploading = true, isProcessing = false)
        viewModelScope.launch {
            when (val result = documentRepository.upload(erId, contractId, files)) {
                is LoadingSuccess -> navigator.navigateUp()
                is LoadingError -> mutableState.value = DocumentUploadErrorState(files, result.reason, false, false)
                // LoadingFailure carries no reason, so a fixed message is shown while the pages
                // stay.
                LoadingFailure -> mutableState.value = DocumentUploadErrorState(files, ErrorReason("No connection to the server"), false, false)
            }
        }
    }
}

/** Shows the documents already uploaded for the item with the pages picked so far; an error keeps those pages. */
class DocumentUploadFetcher(
    private val viewModel: DocumentUploadViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    /**
     * Works on the latest state through update, which retries its lambda if the state changed
     * concurrently, so a page picked during the load is not lost.
     */
    override suspend fun invoke(loaded: Any?) {
        viewModel.mutableState.update { current ->
            when (loaded) {
                is LoadingSuccess<*> -> {
                    // A value that is not a list gives no files, and non-File entries are dropped.
                    val files = (loaded.value as? List<*>)?.filterIsInstance<File>().orEmpty()
                    // Pages picked while the load ran stay.
                    val picked = when (current) {
                        is DocumentUploadContentState -> current.pages
                        is DocumentUploadErrorState -> current.pages
                        else -> emptyList()
                    }.filterNot { it in files }
                    // Example: loaded [a, b] while pages are [b, c] gives picked [c] and pages [a,
                    // b, c]. An empty result over an Empty state keeps the empty screen. A running
                    // upload or censoring keeps its flags and gets the merged pages. Any other
                    // state becomes a fresh content state. On LoadingError, a content state keeps
                    // its pages with the reason, and any other state becomes an error state with
                    // no pages.
                    if (files.isEmpty() && current == DocumentUploadEmptyState) current
                    else if (current is DocumentUploadErrorState && (current.isUploading || current.isProcessing)) current.copy(pages = files + picked)
                    else DocumentUploadContentState(files + picked)
                }
                is LoadingError -> (current as? DocumentUploadContentState)?.copy(error = loaded.reason)
                    ?: DocumentUploadErrorState(emptyList(), loaded.reason, false, false)
                else -> current
            }
        }
    }
}

typealias StateFlowFactory = ProfileDataSyncLambda
