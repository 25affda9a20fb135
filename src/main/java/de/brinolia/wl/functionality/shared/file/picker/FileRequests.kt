package de.brinolia.wl.functionality.shared.file.picker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultContract
import attachments.FileType
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * A form's file requests: a request waits until the screen showing the form has let the user pick
 * a file with the system picker ([PickFile]) and handed its bytes (or null) to [answer].
 */
class FileRequests : suspend (Any?) -> ByteArray? {
    class Request(val type: FileType, internal val result: CompletableDeferred<ByteArray?> = CompletableDeferred())

    private val pending = MutableStateFlow<Request?>(null)

    /** The request waiting for a file, if any. */
    val requests: StateFlow<Request?> = pending.asStateFlow()

    override suspend fun invoke(fileType: Any?): ByteArray? {
        val request = Request(fileType as FileType)
        pending.value = request
        return try {
            request.result.await()
        } finally {
            pending.compareAndSet(request, null)
        }
    }

    fun answer(request: Request, bytes: ByteArray?) {
        request.result.complete(bytes)
    }
}

/** The system picker for a file of a [FileType]; the picked file's uri, or null. */
class PickFile : ActivityResultContract<FileType, Uri?>() {
    override fun createIntent(context: Context, input: FileType): Intent =
        Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(
            when (input) {
                FileType.PDF -> "application/pdf"
                FileType.IMAGE -> "image/*"
                FileType.MIXED -> "*/*"
            }
        )

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? = if (resultCode == Activity.RESULT_OK) intent?.data else null
}
