package de.brinolia.wl.ui.apartmentsearcharea.common.composables

import androidx.compose.foundation.layout.J0_2
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.n0_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.s_2
import androidx.compose.ui.graphics.painter.Painter
import app.ui.compose3.CheckboxRow
import dialogbuttons.DialogButton
import kotlinx.coroutines.flow.FlowCollector
import resources.Drawables

/** Short composer sequences that the compiled screens share. */
object ComposableHelpers {
    /** Closes the open group, makes the dialog button [text] calling [onClick], and opens group [key]. */
    @JvmStatic
    fun buttonBetweenGroups(composer: Any?, node: Boolean, text: String, onClick: Function0<*>, key: Int): DialogButton {
        val c = composer as s_2
        c.q(node)
        val button = DialogButton(text) { onClick.invoke() }
        c.W(key)
        return button
    }

    /** A spacer of [height] dp, then the drawable [id] as a painter. */
    @JvmStatic
    fun spacedPainter(modifier: androidx.compose.ui.r_2?, height: Float, composer: Any?, id: Int, painterComposer: Any?): Painter {
        androidx.compose.foundation.layout.b_2.d(composer, J0_2.m(modifier, height))
        return Drawables.picture(id, painterComposer)
    }

    /** The string resource [id] read inside its own group [key]. */
    @JvmStatic
    fun groupedString(composer: Any?, key: Int, id: Int, stringComposer: Any?, node: Boolean): String {
        val c = composer as s_2
        c.W(key)
        val text = android.support.v4.media.session.b_2.P(id, stringComposer)
        c.q(node)
        return text
    }
}

/** A click that reports [value] to [onEvent] ([kind] 1: cancelling the account deletion from the screen titled [value]). */
class ComposableAction(val kind: Int, private val value: Any?, private val onEvent: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onEvent as (Any?) -> Any?).invoke(value)
    }
}

/** A click that changes [state]; [kind] 9 closes what the state shows (sets it to false). */
class StateAction(private val state: n0_2, val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}

/** [kind] 4: the number of [items] (a pager's page count). */
class ComposablesLambda(private val items: List<*>, val kind: Int) : () -> Int {
    override fun invoke(): Int = items.size
}

/** Reads [pagerState]: [kind] 2 whether it is scrolling, 3 its current page. */
class PagerStateReader(private val pagerState: PagerState, val kind: Int) : () -> Any {
    override fun invoke(): Any = if (kind == 2) pagerState.isScrollInProgress else pagerState.currentPage
}

/** Hands each collected value to [callback]; [kind] 3: a page index. */
class CallbackCollector(val kind: Int, private val callback: Function1<*, *>) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (callback as (Any?) -> Any?).invoke(value as Int)
    }
}

/** The checkbox row's content: the box, checked or not, reporting changes to [onCheckedChange]. */
class CheckboxContentLambda(private val onCheckedChange: kotlin.jvm.functions.Function1<Boolean, Unit>, private val checked: Boolean) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Row { Checkbox(checked, { onCheckedChange.invoke(it) }) }
        return Unit
    }
}

/** Composes CheckboxRow again with the same arguments. */
class CheckboxRestartLambda(
    private val checked: Boolean,
    private val onCheckedChange: kotlin.jvm.functions.Function1<Boolean, Unit>,
    private val changed: Int,
    val kind: Int,
) : Function2<o_2, Int, Unit> {
    override fun invoke(composer: o_2, force: Int) = CheckboxRow(checked, onCheckedChange, composer, changed or 1)
}

/** toString() helpers of the Java state classes: the builder, one boolean field and the closing text. */
object ToStringHelper {
    @JvmStatic
    fun append(builder: StringBuilder, value: Boolean, suffix: String): String = builder.append(value).append(suffix).toString()

    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Boolean, suffix: String): String = append(builder, value, suffix)

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Boolean, suffix: String): String = append(builder, value, suffix)
}
