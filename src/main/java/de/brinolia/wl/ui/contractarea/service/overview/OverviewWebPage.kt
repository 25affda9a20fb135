package de.brinolia.wl.ui.contractarea.service.overview

import android.webkit.WebView
import app.ui.compose.ComposeHelpers
import de.brinolia.wl.ui.contractarea.service.overview.state.OverviewScreenState
import de.brinolia.wl.ui.contractarea.service.overview.state.ServiceOverviewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import webmessage.JsMessageType

/**
 * The page asked for a refresh: with the overview's data loaded it is configured again with the
 * user, token, contract and build facts; before that it is simply reloaded.
 */
suspend fun refreshWebView(webView: WebView, state: OverviewScreenState) {
    val data = state as? ServiceOverviewData
    if (data == null) {
        withContext(Dispatchers.Main) { webView.reload() }
        return
    }
    val build = data.buildMetaDataInfo
    ComposeHelpers.sendNativeAction(
        webView,
        JsMessageType.INITIAL_CONFIGURATION,
        data.userId,
        data.refreshToken,
        data.selectedContractId,
        build.appId,
        build.appPlatform,
        build.appEnvironment,
        build.appVersion,
    )
}

/**
 * What the page's actions are handed besides user and token: the contract they act for, as the
 * service details navigation (url, userId, refreshToken, selectedContractId, build) takes it.
 */
val ServiceOverviewData.sessionInfo: Any? get() = selectedContractId

/** The two checked flags of the overview's switches; null when unset. */
data class ServiceOverviewOptions(val primaryChecked: Boolean? = null, val secondaryChecked: Boolean? = null)

/** The overview data keeps no switch flags, so both are unset. */
val ServiceOverviewData.options: ServiceOverviewOptions get() = ServiceOverviewOptions()
