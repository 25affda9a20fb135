// Stand-in for Compose foundation's layouts under their real names (Column, Row, Box,
// BoxWithConstraints, Spacer) and the size and padding modifiers, for code written without the
// Compose compiler: they compose on the thread's composer. Sizes are recorded, not measured.
package androidx.compose.foundation.layout

import androidx.compose.foundation.plain
import androidx.compose.ui.Modifier
import androidx.compose.ui.asModifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.r_2 as ModifierType
import androidx.compose.ui.unit.Dp

fun Column(
    modifier: ModifierType = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Any? = null,
    content: ColumnScope.() -> Unit,
) {
    // Both verticalArrangement and horizontalAlignment are ignored here, unlike Compose, where
    // they place the children.
    emitNode(null, "Column", modifier.asModifier()) { G_2.a.content() }
}

fun Row(
    modifier: ModifierType = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Any? = null,
    content: RowScope.() -> Unit,
) {
    // Both horizontalArrangement and verticalAlignment are ignored here, unlike Compose.
    emitNode(null, "Row", modifier.asModifier()) { Y_2.c.content() }
}

fun Box(
    modifier: ModifierType = Modifier,
    contentAlignment: Any? = null,
    propagateMinConstraints: Boolean = false,
    content: BoxScope.() -> Unit = {},
) {
    emitNode(null, "Box", modifier.asModifier()) { y_2.b.content() }
}

fun BoxWithConstraints(
    modifier: ModifierType = Modifier,
    contentAlignment: Any? = null,
    propagateMinConstraints: Boolean = false,
    content: BoxWithConstraintsScope.() -> Unit,
) {
    // Content always gets constraints of 0L here, whereas Compose passes the box's measured
    // incoming constraints.
    emitNode(null, "Box", modifier.asModifier()) { D_2(0L).content() }
}

fun Spacer(modifier: ModifierType) {
    emitNode(null, "Spacer", modifier.asModifier())
}

fun ModifierType.padding(all: Dp): Modifier = b_2.o(this, all.value)

fun ModifierType.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier =
    b_2.p(this, horizontal.value, vertical.value)

fun ModifierType.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    b_2.r(this, start.value, top.value, end.value, bottom.value)

fun ModifierType.fillMaxWidth(fraction: Float = 1f): Modifier = J0_2.e(this, fraction)

fun ModifierType.fillMaxSize(fraction: Float = 1f): Modifier = J0_2.c(this, fraction)

fun ModifierType.height(height: Dp): Modifier = J0_2.g(this, height.value)

fun ModifierType.width(width: Dp): Modifier = J0_2.p(this, width.value)

fun ModifierType.size(size: Dp): Modifier = J0_2.m(this, size.value)

fun ModifierType.wrapContentHeight(): Modifier = J0_2.r(this)

fun ModifierType.wrapContentSize(): Modifier = plain("wrapContentSize")
