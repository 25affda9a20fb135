package camera

import android.support.v4.media.session.b_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emitNode
import de.brinolia.wl.R

/** The screens around the camera of the code scanner: the preview, and the permission notes. */
object CameraScreens {
    /** The camera preview, with [content] (the scanner's own parts) on top of it. */
    @JvmStatic
    fun CameraContent(content: Function2<*, *, *>, composer: Composer?, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val body = content as Function2<Any?, Any?, Any?>
        emitNode(composer, "Camera") { body(composer, 0) }
    }

    /** Says why the camera is needed, while the permission request is on screen. */
    @JvmStatic
    fun CameraRationale(changed: Int, composer: Composer?) {
        val text = b_2.P(R.string.camera_permission_rationale, composer)
        emitNode(composer, "Column") {
            emitNode(composer, "Text", info = mapOf("text" to text))
        }
    }

    /** The camera permission was refused for good: a note and a way back ([onBack]). */
    @JvmStatic
    fun CameraDenied(onBack: Function0<*>, composer: Composer?, changed: Int) {
        val text = b_2.P(R.string.camera_permission_denied, composer)
        val back = b_2.P(R.string.general_ok, composer)
        emitNode(composer, "Column") {
            emitNode(composer, "Text", info = mapOf("text" to text))
            emitNode(composer, "Button", info = mapOf("onClick" to { onBack.invoke(); Unit })) {
                emitNode(composer, "Text", info = mapOf("text" to back))
            }
        }
    }
}
