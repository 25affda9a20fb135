package attachments

import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.r_2
import uploads.UploadFile

object UiHelpers {
    /** A file attached to a form: its name and a button that removes it through [onRemoveClick]. */
    @JvmStatic
    fun AttachmentItem(file: UploadFile, onRemoveClick: Function0<*>, modifier: r_2?, composer: Composer?, changed: Int) {
        emitNode(composer, "Row", modifier.asModifier()) {
            emitNode(composer, "Text", info = mapOf("text" to file.name))
            emitNode(composer, "IconButton", info = mapOf("contentDescription" to "Remove", "onClick" to onRemoveClick))
        }
    }
}
