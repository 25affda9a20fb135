/*
 * Renders the first page of a PDF into a page-sized bitmap and publishes it to the view model's
 * pdfPreview flow. The PDF is found by converting the Uri through the view model's uriConverter,
 * and the page, renderer and file descriptor are closed before the update.
 */
package de.brinolia.wl.ui.document.upload.state

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor

import kotlinx.coroutines.flow.update

class PdfThumbnailRenderer(private val state: DocumentUploadViewModel, private val uri: Uri) {

    suspend fun render() {
        val file = state.uriConverter.convert(uri)
        var bitmap: Bitmap? = null

        try {
            val fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            fd.use {
                val renderer = PdfRenderer(fd)
                try {
                    if (renderer.pageCount > 0) {
                        val page = renderer.openPage(0)
                        val bmp = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                        page.render(bmp, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        page.close()
                        bitmap = bmp
                    }
                } finally {
                    renderer.close()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This line is also reached after a caught exception, so an empty PDF, or one that fails
        // before rendering, publishes null; a throw from convert skips this update.
        state.pdfPreview.update { bitmap }
    }
}
