/*
 * Suspends on c(RegistrationCodeArgs()) applied to e_2.F(SnapshotLambda(this, 17)).
 */
package de.brinolia.wl.ui.common

import android.webkit.WebView
import navargs.SnapshotLambda

suspend fun WebViewState.collectState(webView: WebView) =
    androidx.compose.runtime.e_2.F(SnapshotLambda(this, 17)).c(RegistrationCodeArgs())
