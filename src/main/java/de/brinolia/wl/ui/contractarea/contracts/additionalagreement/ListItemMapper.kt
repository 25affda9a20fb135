/*
 * Maps a boxed numeric index to the item at that position, then passes it to
 * NullReturningLambda.instance, so the result is always null.
 */
package de.brinolia.wl.ui.contractarea.contracts.additionalagreement

import kotlin.jvm.internal.Lambda

class ListItemMapper(
    private val items: List<Any?>,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    private val contentType: Function1<Any?, Any?> = NullReturningLambda.instance

    override fun invoke(index: Any?): Any? =
        contentType(items[(index as Number).toInt()])
}
