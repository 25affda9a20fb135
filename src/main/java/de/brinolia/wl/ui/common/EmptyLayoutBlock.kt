/*
 * Placement block with an empty body, passed by MaxSizeMeasurePolicy when it has no children.
 */
package de.brinolia.wl.ui.common

import androidx.compose.ui.layout.Z_2

object EmptyLayoutBlock : Function1<Z_2, Unit> {
    override operator fun invoke(`$this$layout`: Z_2) {
    }
}
