/*
 * Suspending extension that hands the view to this navigator's navigate.
 */
package de.brinolia.wl.ui.common

import android.webkit.WebView

suspend fun UrlNavigator.loadWebView(view: WebView) = navigate(view)
