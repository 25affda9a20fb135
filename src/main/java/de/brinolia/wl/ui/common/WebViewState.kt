package de.brinolia.wl.ui.common

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** What a web view shows, kept across recompositions and saved with the screen. */
class WebViewState {
    val pageTitle: MutableState<String?> = mutableStateOf(null)
    val lastLoadedUrl: MutableState<String?> = mutableStateOf(null)
    val lastLoaded: MutableState<String?> get() = lastLoadedUrl
    val icon: MutableState<Bitmap?> = mutableStateOf(null)
    val loadingState: MutableState<WebLoadingState> = mutableStateOf(LoadingInitializing)
    val webView: MutableState<WebView?> = mutableStateOf(null)

    /** The web view's own saved state, restored instead of loading the url again. */
    var viewState: Bundle? = null

    val isLoading: Boolean get() = loadingState.value !is LoadingFinished
}

/** How far a web view has loaded its page. */
sealed class WebLoadingState

object LoadingInitializing : WebLoadingState()

data class LoadingProgress(val progress: Float) : WebLoadingState()

object LoadingFinished : WebLoadingState()
