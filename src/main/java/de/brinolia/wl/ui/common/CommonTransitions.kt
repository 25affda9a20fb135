package de.brinolia.wl.ui.common

import androidx.compose.animation.core.Y_2
import androidx.compose.runtime.n0_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.r_2
import info.uiNode

/** Animated parts the Java lambdas call in compiled form (composer and changed flags last). */
object CommonTransitions {
    /**
     * The expand/collapse toggle of a section: [transitionState] follows [expanded]; a tap flips
     * [expanded] and tells [onExpandedChange] the new value.
     */
    @JvmStatic
    fun TransitionContent(
        transitionState: Y_2,
        expanded: n0_2,
        modifier: r_2?,
        onExpandedChange: Function1<*, *>,
        composer: o_2?,
        changed: Int,
    ) {
        val isExpanded = expanded.value == true
        transitionState.targetState = isExpanded
        @Suppress("UNCHECKED_CAST")
        val onChange = onExpandedChange as (Boolean) -> Any?
        uiNode(
            "IconButton",
            modifier,
            mapOf(
                "contentDescription" to if (isExpanded) "Collapse" else "Expand",
                "checked" to isExpanded,
                "onClick" to {
                    expanded.value = !isExpanded
                    onChange(!isExpanded)
                },
            ),
        )
    }
}
