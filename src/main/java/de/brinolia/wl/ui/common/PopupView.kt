package de.brinolia.wl.ui.common

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Places a popup: gets the anchor's bounds and the popup's size, gives the popup's position. */
fun interface ViewCallbackHolder {
    fun position(anchorBounds: Any?, popupSize: Any?): Any?
}

/**
 * The window that holds a popup's content. The anchor's bounds and the content size are kept
 * in states; [update] works out the position from them with [callbackHolder].
 */
class PopupView(context: Context) : FrameLayout(context) {
    val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val _boundsState: MutableState<Any?> = mutableStateOf(null)
    val _kindState: MutableState<Any?> = mutableStateOf(null)
    var callbackHolder: ViewCallbackHolder? = null
    var position: Any? = null
        private set
    var onDismiss: Function0<Any?>? = null
        private set
    var testTag: String? = null
        private set
    var settings: Any? = null
        private set

    init {
        layoutParams = WindowManager.LayoutParams().apply {
            gravity = Gravity.START or Gravity.TOP
            type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    fun updateParameters(onDismiss: Function0<Any?>, testTag: String, settings: Any?) {
        this.onDismiss = onDismiss
        this.testTag = testTag
        this.settings = settings
    }

    /** Recomputes the position once both the anchor bounds and the content size are known. */
    fun update() {
        val bounds = _boundsState.value ?: return
        val size = _kindState.value ?: return
        position = callbackHolder?.position(bounds, size)
    }

    fun dismiss() {
        onDismiss?.invoke()
    }
}

/** The popup window as the effects that bind it call it. */
typealias ViewHolderBinding = PopupView
