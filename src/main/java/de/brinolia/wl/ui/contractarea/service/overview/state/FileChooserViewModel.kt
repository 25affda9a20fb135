/*
 * Drives the web view's file chooser and link handling. A chooser click first stores the callback
 * and then emits on submitEvents, which is given to createLoadingSubmitterForFlow together with
 * SubmitAction. The resulting submit states are mapped by SubmitStateMapper into OverviewUiState,
 * and uiState starts as FileChooserLoading. PDF and email clicks navigate through the navigator.
 */
package de.brinolia.wl.ui.contractarea.service.overview.state

import Ba.Navigator
import I7.navigate
import Q7.createLoadingSubmitterForFlow
import android.net.MailTo
import android.net.Uri
import android.webkit.ValueCallback
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.N_2
import ui.state.OpenUriAction
import de.brinolia.wl.ui.common.loading.submit.SubmitLoader
import de.brinolia.wl.ui.contractarea.contracts.energy.state.SubmitAction
import kotlinx.coroutines.flow.L0_2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FileChooserViewModel(
    val player: N_2,
    val fileRequester: com.google.android.gms.internal.location.g_2,
    val navigator: Navigator,
): ViewModel() {
    /**
     * A replay of one keeps the latest click for a collector that subscribes after it was emitted.
     */
    val submitEvents: MutableSharedFlow<Unit> = MutableSharedFlow(replay = 1)
    val fileChooserCallback: MutableStateFlow<ValueCallback<Array<Uri>>?> = MutableStateFlow(null)

    val submitState: SubmitLoader = createLoadingSubmitterForFlow(
        this,
        submitEvents,
        SubmitAction(this, 8)
    )

    val uiState: StateFlow<FileChooserState> = flow {
        submitState.state.collect(SubmitStateMapper(this, this@FileChooserViewModel))
    }.stateIn(viewModelScope, L0_2.a(), FileChooserLoading)

    fun onPdfUrlClick(url: Uri) {
        navigate(navigator, OpenUriAction(url))
    }

    fun onEmailClick(mailTo: MailTo) {
        // Only the recipient is kept, so a MailTo without one yields an empty address.
        navigate(navigator, OpenUriAction(Uri.fromParts("mailto", mailTo.to.orEmpty(), null)))
    }

    fun onFileChooserClick(callback: ValueCallback<Array<Uri>>) {
        viewModelScope.launch {
            // The callback is stored before the event is emitted, so the submit work finds it
            // already set.
            fileChooserCallback.update { callback }
            submitEvents.emit(Unit)
        }
    }
}
