// Stand-in for Jetpack Compose's runtime: one headless composition and its recomposer.
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import androidx.compose.ui.node.LayoutNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Composes [content] into [root] and composes it again, on the main looper, whenever a state
 * object is written. Nothing is skipped: every pass runs the whole content.
 */
class Composition(
    val root: LayoutNode = LayoutNode(),
    private val locals: Map<CompositionLocal<*>, Any?> = emptyMap(),
) {
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val composer = ComposerImpl(this)
    private var content: ((Composer, Int) -> Unit)? = null
    private var composing = false
    private var pending = false
    private var disposed = false
    private val handler = Handler(Looper.getMainLooper())
    private val listener: () -> Unit = { invalidate() }

    /** How many passes ran; tests and the run command read it. */
    var passes = 0
        private set

    fun setContent(content: (Composer, Int) -> Unit) {
        this.content = content
        Snapshot.listeners.add(listener)
        recompose()
    }

    fun invalidate() {
        if (disposed || pending) return
        pending = true
        handler.post { pending = false; recompose() }
    }

    fun recompose() {
        val c = content ?: return
        if (disposed || composing) return
        composing = true
        try {
            passes++
            composer.composeRoot(root, locals, c)
        } finally {
            composing = false
        }
    }

    fun dispose() {
        if (disposed) return
        disposed = true
        Snapshot.listeners.remove(listener)
        composer.disposeAll()
        root.children.clear()
        scope.cancel()
    }
}

/** Where state writes are announced. */
object Snapshot {
    internal val listeners = java.util.concurrent.CopyOnWriteArrayList<() -> Unit>()

    @JvmStatic
    fun sendApplyNotifications() {
        for (l in listeners) l()
    }
}
