/*
 * Renders a web view inside a constraint-aware box. invoke unpacks the box scope, the composer and
 * the change flags, then either calls Q() or passes the captured state, navigator, callbacks and
 * clients to WebViewComposables.webView. The frame layout params it passes are chosen from the
 * incoming constraints.
 */
package de.brinolia.wl.ui.common

import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.foundation.layout.C_2
import androidx.compose.foundation.layout.D_2
import androidx.compose.runtime.s_2
import unit.ConstraintChecks

class BoxWithConstraintsContent(
    private val state: WebViewState,
    private val enabled: Boolean,
    private val navigator: UrlNavigator,
    private val onPageStarted: (WebView) -> Unit,
    private val onPageFinished: (WebView) -> Unit,
    private val errorContent: StateWebViewClient,
    private val loadingContent: StateWebChromeClient,
    private val onUrlChanged: (String) -> Unit,
) : Function3<Any?, Any?, Any?, Unit> {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val constraints = p1 as C_2
        val `$composer` = p2 as androidx.compose.runtime.o_2
        var `$changed` = (p3 as Number).toInt()
        // When bits 0x6 are clear, 4 or 2 is ORed in depending on f(constraints), so the skip test
        // below always sees one of them set.
        if ((`$changed` and 0x6) == 0) {
            `$changed` = `$changed` or if ((`$composer` as s_2).f(constraints)) 4 else 2
        }
        // Masking with 0x13 keeps bits 0x1, 0x2 and 0x10. The result 18 (0x10 + 0x2) with 0x1
        // clear, together with D() returning true, takes the Q() branch and leaves out the web
        // view call.
        if ((`$changed` and 0x13) == 18 && (`$composer` as s_2).D()) {
            (`$composer` as s_2).Q()
        } else {
            val constraintsValue = (constraints as D_2).b
            // MATCH_PARENT for a fixed dimension, WRAP_CONTENT otherwise
            val width = if (ConstraintChecks.hasFixedWidth(constraintsValue))
                -1 else -2

            val height = if (ConstraintChecks.hasFixedHeight(constraintsValue))
                -1 else -2
            // Example: a fixed width with an unbounded height gives LayoutParams(-1, -2).
            val layoutParams = FrameLayout.LayoutParams(width, height)
            val modifier = androidx.compose.ui.o_2.c
            WebViewComposables.webView(
                state,
                layoutParams,
                modifier,
                enabled,
                navigator,
                onPageStarted,
                onPageFinished,
                errorContent,
                loadingContent,
                onUrlChanged,
                `$composer`, 384
            )
        }
    }
}
