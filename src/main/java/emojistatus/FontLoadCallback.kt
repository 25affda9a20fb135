package emojistatus

import androidx.compose.runtime.n0_2

/** Sets [loaded] to true once the emoji font is ready. */
class FontLoadCallback(private val loaded: n0_2, @Suppress("unused") private val owner: Any?) {
    fun onInitialized() {
        loaded.value = true
    }
}
