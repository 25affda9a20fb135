package de.brinolia.wl.ui.room.climate.sensor.code.scanner.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import navigationevent.Navigator

/** The sensor code scanner: the last code read, cleared to scan again. */
class CodeScannerState(val navigator: Navigator) : ViewModel() {
    val scope: CoroutineScope get() = viewModelScope
    val scannedCode = MutableStateFlow<String?>(null)

    suspend fun restartScan() {
        scannedCode.value = null
    }
}
