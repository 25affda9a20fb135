// Stand-in for Jetpack Compose's UI dialogs: the dialog wrapper (E_2) and its layout view, with the
// lambdas the compiled Dialog body hands them. Headless: a shown dialog is a sub-composition whose
// root node ("Dialog", with its onDismiss) hangs in the parent's node tree where Dialog was called.
package androidx.compose.ui.window

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.n0_2
import androidx.compose.runtime.o0_2
import androidx.compose.ui.layout.P_2
import androidx.compose.ui.layout.Q_2
import androidx.compose.ui.layout.S_2
import androidx.compose.ui.layout.T_2
import androidx.compose.ui.layout.a0_2
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import java.util.UUID

/** DialogProperties: [a] 0 = the defaults (dismissed by back press and by a click outside). */
class C_2(@JvmField val a: Int = 0)

/**
 * The view a dialog's content is composed in: [D] holds the content, [w_2] the parent's
 * composition context, [F] whether to compose once attached; [d] composes into [root].
 */
class DialogLayout(view: View) : AbstractComposeView(view.context) {
    @JvmField
    val D: n0_2 = n0_2(null, o0_2.e)

    @JvmField
    var F: Boolean = false

    @JvmField
    var w_2: CompositionContext? = null

    /** The root node of the dialog's composition. */
    val root = LayoutNode().apply { kind = "Dialog" }

    fun setParentCompositionContext(context: CompositionContext?) {
        w_2 = context
    }

    @Suppress("UNCHECKED_CAST")
    override fun Content(composer: Composer, changed: Int) {
        (D.value as? Function2<Any?, Any?, Any?>)?.invoke(composer, 0)
    }

    override fun d() {
        if (composition != null) return
        val parent = w_2
        composition = Composition(root, parent?.locals ?: emptyMap()).also { it.setContent { c, i -> Content(c, i) } }
    }
}

/** DialogWrapper: keeps the dialog's parameters and its layout [z]; shown while in the composition. */
class E_2(
    private var onDismiss: Any?,
    private var properties: C_2?,
    view: View,
    private var layoutDirection: LayoutDirection,
    density: Density,
    val dialogId: UUID,
) {
    @JvmField
    val z = DialogLayout(view)

    var showing = false
        private set

    /** updateParameters; then hangs the dialog's root back under the parent's node, which was rebuilt. */
    fun e(onDismiss: Any?, properties: C_2?, layoutDirection: LayoutDirection) {
        this.onDismiss = onDismiss
        this.properties = properties
        this.layoutDirection = layoutDirection
        z.root.info["onDismiss"] = onDismiss
        val parent = z.w_2?.node ?: return
        if (showing && z.root !in parent.children) parent.children.add(z.root)
    }

    fun show() {
        showing = true
    }

    fun dismiss() {
        showing = false
        z.w_2?.node?.children?.remove(z.root)
    }

    fun disposeComposition() = z.c()
}

/** The dialog's DisposableEffect: shows it, and when it leaves, dismisses it and disposes its composition. */
class a_2(private val wrapper: E_2) : Function1<Any?, DisposableEffectResult> {
    override fun invoke(scope: Any?): DisposableEffectResult {
        wrapper.show()
        return object : DisposableEffectResult {
            override fun dispose() {
                wrapper.dismiss()
                wrapper.disposeComposition()
            }
        }
    }
}

/** The dialog's SideEffect: hands the latest parameters to the wrapper. */
class b_2(
    private val wrapper: E_2,
    private val onDismiss: Any?,
    private val properties: C_2?,
    private val layoutDirection: LayoutDirection,
) : Function0<Unit> {
    override fun invoke() = wrapper.e(onDismiss, properties, layoutDirection)
}

/** The dialog's content: runs the latest content lambda held by [content] (a state). */
class f_2(private val content: Any?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val lambda = (content as n0_2).value as Function2<Any?, Any?, Any?>
        return lambda.invoke(composer, 0)
    }
}

/** The initializer of the remembered dialog id. */
object g_2 {
    @JvmField
    val e: Function0<UUID> = { UUID.randomUUID() }
}

/** The dialog content's measure policy: as large as its largest child, children at 0, 0. */
object i {
    @JvmField
    val b: Q_2 = object : Q_2 {
        override fun c(scope: T_2, measurables: List<*>, constraints: Long): S_2 {
            val placeables = measurables.map { (it as P_2).b(constraints) }
            return scope.G(placeables.maxOfOrNull { it.c } ?: 0, placeables.maxOfOrNull { it.e } ?: 0, emptyMap<Any?, Any?>()) { p ->
                for (pl in placeables) p.place(pl, 0, 0)
            }
        }
    }
}
