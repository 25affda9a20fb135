package de.brinolia.wl.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.n0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emitNode

/** A text button; the source-form body shared by the content lambdas below. */
internal fun textButton(label: String, onClick: Function0<*>?) {
    TextButton(onClick = { onClick?.invoke() }, enabled = onClick != null) { Text(label) }
}

/** Content of an offer section's action: an "Add" button (kind 20). */
class ActionContent(private val onClick: Function0<*>, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        textButton("Add", onClick)
        return Unit
    }
}

/** A collapsed detail's action row: kind 22 opens the details, kind 23 completes the step. */
class ActionContentLambda(private val onClick: Function0<*>?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        textButton(if (kind == 23) "Done" else "Show", onClick)
        return Unit
    }
}

/** The secondary button under an offer header (kind 27). */
class OfferHeaderContent(private val onClick: Function0<*>?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        textButton("Later", onClick)
        return Unit
    }
}

/** A text field's trailing toggle (kind 4): shows or hides the text kept in [state]. */
class StateContentLambda(private val state: n0_2?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val shown = state?.value == true
        emitNode(
            composer as Composer?,
            "IconButton",
            info = mapOf(
                "contentDescription" to if (shown) "Hide" else "Show",
                "onClick" to { state?.value = !shown },
            ),
        )
        return Unit
    }
}

/** One entry of a dropdown menu: the item drawn by [itemContent]. */
class DropdownItemContent(
    private val itemContent: Function3<Any?, Any?, Any?, Any>,
    private val item: Any?,
    private val flags: Int,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = itemContent(item, composer, flags)
}

/** A selectable card's body: the item drawn by [itemContent]; [selected] is the chosen value. */
class CardItemContent(
    private val itemContent: Function3<Any?, Any?, Any?, Any>,
    private val item: Any?,
    private val flags: Int,
    val selected: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = itemContent(item, composer, flags)
}

/**
 * The open list of a dropdown field: while [expanded] (and [expandable]) holds true, each item is
 * a clickable label; a click selects it and closes the list.
 */
class DropdownMenuBlock(
    private val expandable: androidx.compose.runtime.State<*>,
    private val modifier: androidx.compose.ui.r_2?,
    private val expanded: n0_2,
    private val items: List<*>,
    private val onItemSelected: (Any?) -> Unit,
    private val labelOf: Function3<Any?, Any?, Any?, Any?>?,
    private val flags: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (expanded.value != true || expandable.value == false) return Unit
        Column(modifier ?: Modifier) {
            for (item in items) {
                val label = labelOf?.invoke(item, composer, 0)?.toString() ?: item.toString()
                Text(label, Modifier.clickable {
                    expanded.value = false
                    onItemSelected(item)
                })
            }
        }
        return Unit
    }
}
