/*
 * Sends the initial configuration message to a WebView's web content through
 * ComposeHelpers.sendNativeAction, passing the user id, refresh token, selected contract id and
 * four build metadata fields in a fixed order.
 */
package de.brinolia.wl.ui.contractarea.service.overview

import android.webkit.WebView
import buildinfo.BuildMetaDataInfo
import app.ui.compose.ComposeHelpers
import webmessage.JsMessageType

suspend fun ConfigureWebViewCoroutine(
    webView: WebView,
    userId: String,
    refreshToken: String,
    selectedContractId: String,
    buildMetaDataInfo: BuildMetaDataInfo
) {
    ComposeHelpers.sendNativeAction(
        webView,
        JsMessageType.INITIAL_CONFIGURATION,
        userId,
        refreshToken,
        selectedContractId,
        buildMetaDataInfo.versionName,
        buildMetaDataInfo.versionCode,
        buildMetaDataInfo.buildType,
        buildMetaDataInfo.flavor
    )
}
